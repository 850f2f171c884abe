/*
 * Converts RouteDeviationTracking values to and from a ByteBuffer layout made of a four-byte tag
 * and a payload that depends on the variant. Tag 1 is None with no payload, and tag 2 is
 * StaticThreshold with an unsigned short followed by a double. Tag 3 is Custom, whose detector is
 * encoded by FfiConverterTypeRouteDeviationDetector. allocationSize_I7RO_PI, read and write each
 * follow this layout, and the RustBuffer methods delegate to the FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeRouteDeviationTracking implements FfiConverterRustBuffer<RouteDeviationTracking> {

    private FfiConverterTypeRouteDeviationTracking() {
    }

    public static final FfiConverterTypeRouteDeviationTracking INSTANCE = new FfiConverterTypeRouteDeviationTracking();

    @Override
    public long allocationSize_I7RO_PI(RouteDeviationTracking value) {
        switch (value) {
            case RouteDeviationTracking.None ignored -> {
                return Integer.BYTES;
            }
            case RouteDeviationTracking.StaticThreshold val -> {
                // The StaticThreshold size is the tag's 4 bytes plus the sizes the UShort and
                // Double converters report; if those report 2 and 8, the total is 14.
                return FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(val.getMinimumHorizontalAccuracy_Mh2AYeg()) + Integer.BYTES + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(val.getMaxAcceptableDeviation());
            }
            case RouteDeviationTracking.Custom val -> {
                // The Custom size is the tag plus whatever the detector converter reports for its
                // detector.
                return FfiConverterTypeRouteDeviationDetector.INSTANCE.allocationSize_I7RO_PI(val.getDetector()) + Integer.BYTES;
            }
            default -> {
                InsetsListener.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public RouteDeviationTracking liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RouteDeviationTracking read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                // None is returned as the shared INSTANCE, not a new object.
                return RouteDeviationTracking.None.INSTANCE;
            case 2:
                // Java evaluates arguments left to right, so the minimum horizontal accuracy is
                // read before the maximum acceptable deviation, matching the order write emits
                // them.
                return new RouteDeviationTracking.StaticThreshold(FfiConverterUShort.INSTANCE.read_BwKQO78(buf), FfiConverterDouble.INSTANCE.read(buf), null);
            case 3:
                return new RouteDeviationTracking.Custom(FfiConverterTypeRouteDeviationDetector.INSTANCE.read(buf));
            default:
                Assertions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RouteDeviationTracking value, ByteBuffer buf) {
        switch (value) {
            case RouteDeviationTracking.None ignored -> {
                buf.putInt(1);
            }
            case RouteDeviationTracking.StaticThreshold val -> {
                buf.putInt(2);
                // Swapping these two writes would make read put the bytes into the wrong fields.
                FfiConverterUShort.INSTANCE.write_vckuEUM(val.getMinimumHorizontalAccuracy_Mh2AYeg(), buf);
                FfiConverterDouble.INSTANCE.write(val.getMaxAcceptableDeviation(), buf);
            }
            case RouteDeviationTracking.Custom val -> {
                buf.putInt(3);
                // The detector follows tag 3 with nothing after it, which is what read expects.
                FfiConverterTypeRouteDeviationDetector.INSTANCE.write(val.getDetector(), buf);
            }
            default -> InsetsListener.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RouteDeviationTracking value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RouteDeviationTracking lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RouteDeviationTracking value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
