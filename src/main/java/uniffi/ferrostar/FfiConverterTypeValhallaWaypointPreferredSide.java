/*
 * Converts the ValhallaWaypointPreferredSide enum to and from a 4-byte integer tag equal to the
 * constant's ordinal plus one, for buffers exchanged with Rust. read and write handle the tag
 * itself, and allocationSize_I7RO_PI reports its fixed size. The remaining lift and lower methods
 * forward unchanged to the FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeValhallaWaypointPreferredSide implements FfiConverterRustBuffer<ValhallaWaypointPreferredSide> {
    public static final FfiConverterTypeValhallaWaypointPreferredSide INSTANCE = new FfiConverterTypeValhallaWaypointPreferredSide();

    private FfiConverterTypeValhallaWaypointPreferredSide() {
    }

    @Override
    public ValhallaWaypointPreferredSide liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public ValhallaWaypointPreferredSide read(ByteBuffer buf) {
        try {
            // Tags start at 1, so a tag of 1 selects values()[0] and a tag of 3 selects
            // values()[2]. A tag of 0 gives index -1, and a tag past the last constant runs off
            // the array; both land in the catch below.
            return ValhallaWaypointPreferredSide.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException exception) {
            InsetsListener.fail("invalid enum value, something is very wrong!!", exception);
            // Reached only if the fail call returns, in which case the caller gets null rather
            // than a constant.
            return null;
        }
    }

    @Override
    public long allocationSize_I7RO_PI(ValhallaWaypointPreferredSide value) {
        // Every constant costs the four bytes that the single putInt in write produces.
        return 4L;
    }

    @Override
    public void write(ValhallaWaypointPreferredSide value, ByteBuffer buf) {
        // Mirrors read, so the first constant goes out as 1; reordering the enum constants changes
        // every encoded tag.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(ValhallaWaypointPreferredSide value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public ValhallaWaypointPreferredSide lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(ValhallaWaypointPreferredSide value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
