/*
 * Converts WaypointKind to and from a 4-byte tag equal to its ordinal plus one, using the same
 * scheme as the other plain enum converters. The lift and lower methods are left to the
 * FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeWaypointKind implements FfiConverterRustBuffer<WaypointKind> {
    public static final FfiConverterTypeWaypointKind INSTANCE = new FfiConverterTypeWaypointKind();

    private FfiConverterTypeWaypointKind() {
    }

    @Override
    public WaypointKind liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public WaypointKind read(ByteBuffer buf) {
        try {
            // A tag of 1 maps to the first constant. Tag 0 gives index -1, and an oversized tag
            // runs past the array; both reach the catch.
            return WaypointKind.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException exception) {
            InsetsListener.fail("invalid enum value, something is very wrong!!", exception);
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(WaypointKind value) {
        // A fixed four bytes, matching the single putInt in write.
        return 4L;
    }

    @Override
    public void write(WaypointKind value, ByteBuffer buf) {
        // The tag depends on declaration order in WaypointKind, so adding a constant anywhere but
        // the end shifts the tags of the constants after it.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WaypointKind value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public WaypointKind lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(WaypointKind value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
