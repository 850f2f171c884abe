/*
 * Encodes WaypointAdvanceMode, a type with two variants that each carry one double, as a 4-byte
 * variant tag followed by that double. write puts tag 1 for WaypointWithinRange and tag 2 for
 * WaypointAlongAdvancingStep, and read switches on the same numbers. Both sides must therefore
 * keep this numbering and the tag-then-payload order. allocationSize_I7RO_PI adds up the same
 * pieces that write emits.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeWaypointAdvanceMode implements FfiConverterRustBuffer<WaypointAdvanceMode> {
    public static final FfiConverterTypeWaypointAdvanceMode INSTANCE = new FfiConverterTypeWaypointAdvanceMode();

    private FfiConverterTypeWaypointAdvanceMode() {
    }

    @Override
    public WaypointAdvanceMode liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public WaypointAdvanceMode read(ByteBuffer buf) {
        // The tag is consumed first, so the double is read from the position right after it.
        return switch (buf.getInt()) {
            case 1 -> new WaypointAdvanceMode.WaypointWithinRange(FfiConverterDouble.INSTANCE.read(buf));
            case 2 -> new WaypointAdvanceMode.WaypointAlongAdvancingStep(FfiConverterDouble.INSTANCE.read(buf));
            // Any tag other than 1 or 2, including 0, is reported as a broken enum value; if fail
            // returns, the result is null.
            default -> {
                Assertions.fail("invalid enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(WaypointAdvanceMode value) {
        if (value instanceof WaypointAdvanceMode.WaypointWithinRange) {
            // Four bytes for the tag plus whatever FfiConverterDouble reports for the payload.
            return 4 + (FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(((WaypointAdvanceMode.WaypointWithinRange) value).getV1()));
        } else if (value instanceof WaypointAdvanceMode.WaypointAlongAdvancingStep) {
            return 4 + (FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(((WaypointAdvanceMode.WaypointAlongAdvancingStep) value).getV1()));
        } else {
            // Only a value of neither variant, such as null, gets here, since instanceof is false
            // for null; the size then counts as 0.
            InsetsListener.unmatchedBranch();
            return 0;
        }
    }

    @Override
    public void write(WaypointAdvanceMode value, ByteBuffer buf) {
        // Same order as read: the tag first, then the payload double.
        if (value instanceof WaypointAdvanceMode.WaypointWithinRange) {
            buf.putInt(1);
            FfiConverterDouble.INSTANCE.write(((WaypointAdvanceMode.WaypointWithinRange) value).getV1(), buf);
        } else if (value instanceof WaypointAdvanceMode.WaypointAlongAdvancingStep) {
            buf.putInt(2);
            FfiConverterDouble.INSTANCE.write(((WaypointAdvanceMode.WaypointAlongAdvancingStep) value).getV1(), buf);
        } else {
            // This branch puts no bytes into buf itself.
            InsetsListener.unmatchedBranch();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WaypointAdvanceMode value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public WaypointAdvanceMode lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(WaypointAdvanceMode value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
