/*
 * Serializes WellKnownRouteProvider, which has a Valhalla variant and a GraphHopper variant, as a
 * 4-byte variant tag followed by the variant's fields in a fixed order. read, write and
 * allocationSize_I7RO_PI each branch on the variant and hand every field to its own converter.
 * Strings go to FfiConverterString, optional strings to FfiConverterOptionalString, and voice
 * units to FfiConverterTypeGraphHopperVoiceUnits. The field order must stay identical in all three
 * methods, because fields are located only by their position after the tag.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeWellKnownRouteProvider implements FfiConverterRustBuffer<WellKnownRouteProvider> {
    public static final FfiConverterTypeWellKnownRouteProvider INSTANCE = new FfiConverterTypeWellKnownRouteProvider();

    private FfiConverterTypeWellKnownRouteProvider() {
    }

    @Override
    public WellKnownRouteProvider liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public WellKnownRouteProvider read(ByteBuffer buf) {
        return switch (buf.getInt()) {
            // Tag 1 is Valhalla: endpoint URL, then profile, then the optional options JSON. Java
            // evaluates constructor arguments left to right, so the three reads happen in exactly
            // this order.
            case 1 -> new WellKnownRouteProvider.Valhalla(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
            // Tag 2 is GraphHopper: endpoint URL, profile, locale, voice units, then the optional
            // options JSON. These are likewise read in argument order.
            case 2 -> new WellKnownRouteProvider.GraphHopper(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeGraphHopperVoiceUnits.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
            // Any other tag is reported as a broken value, and null is returned if fail returns.
            default -> {
                Assertions.fail("invalid enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(WellKnownRouteProvider value) {
        if (value instanceof WellKnownRouteProvider.Valhalla) {
            // Sum of the 4-byte tag and each Valhalla field's size as reported by that field's
            // converter.
            return 4 + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.Valhalla) value).getEndpointUrl())) + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.Valhalla) value).getProfile())) + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.Valhalla) value).getOptionsJson()));
        } else if (value instanceof WellKnownRouteProvider.GraphHopper) {
            // The same sum for GraphHopper, taken over its five fields.
            return 4 + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.GraphHopper) value).getEndpointUrl())) + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.GraphHopper) value).getProfile())) + (FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.GraphHopper) value).getLocale())) + (FfiConverterTypeGraphHopperVoiceUnits.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.GraphHopper) value).getVoiceUnits())) + (FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((WellKnownRouteProvider.GraphHopper) value).getOptionsJson()));
        } else {
            InsetsListener.unmatchedBranch();
            // Null or an unknown subtype sizes as 0.
            return 0;
        }
    }

    @Override
    public void write(WellKnownRouteProvider value, ByteBuffer buf) {
        if (value instanceof WellKnownRouteProvider.Valhalla) {
            // Each write must follow the order of the constructor arguments in the tag 1 case of
            // read.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((WellKnownRouteProvider.Valhalla) value).getEndpointUrl(), buf);
            FfiConverterString.INSTANCE.write(((WellKnownRouteProvider.Valhalla) value).getProfile(), buf);
            FfiConverterOptionalString.INSTANCE.write(((WellKnownRouteProvider.Valhalla) value).getOptionsJson(), buf);
        } else if (value instanceof WellKnownRouteProvider.GraphHopper) {
            // Locale and voice units sit between profile and options JSON, exactly as read expects
            // them.
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((WellKnownRouteProvider.GraphHopper) value).getEndpointUrl(), buf);
            FfiConverterString.INSTANCE.write(((WellKnownRouteProvider.GraphHopper) value).getProfile(), buf);
            FfiConverterString.INSTANCE.write(((WellKnownRouteProvider.GraphHopper) value).getLocale(), buf);
            FfiConverterTypeGraphHopperVoiceUnits.INSTANCE.write(((WellKnownRouteProvider.GraphHopper) value).getVoiceUnits(), buf);
            FfiConverterOptionalString.INSTANCE.write(((WellKnownRouteProvider.GraphHopper) value).getOptionsJson(), buf);
        } else {
            InsetsListener.unmatchedBranch();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WellKnownRouteProvider value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public WellKnownRouteProvider lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(WellKnownRouteProvider value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
