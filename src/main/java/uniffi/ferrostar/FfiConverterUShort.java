/*
 * Carries the unsigned 16-bit type across the Rust boundary in a signed Java short. Object-typed
 * methods unbox with ValueBoxes.unboxUShort, call a typed method, and box the result with
 * boxUShort. The typed lift and lower are identities, and each value takes two bytes in a buffer.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.ValueBoxes;

public final class FfiConverterUShort implements FfiConverter {
    public static final FfiConverterUShort INSTANCE = new FfiConverterUShort();

    private FfiConverterUShort() {
    }

    /**
     * Two bytes, matching putShort in write; the value itself is ignored.
     */
    public long allocationSize_AGRhNks(short value) {
        return 2L;
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_AGRhNks(ValueBoxes.unboxUShort(value));
    }

    @Override
    public Object lift(Object value) {
        // shortValue keeps the low 16 bits, so an Integer of 65535 becomes -1 and an Integer of
        // 65536 becomes 0.
        short lifted = lift_BwKQO78(((Number) value).shortValue());
        return ValueBoxes.boxUShort(lifted);
    }

    public short lift_BwKQO78(short value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        short lifted = liftFromRustBuffer_BwKQO78(value);
        return ValueBoxes.boxUShort(lifted);
    }

    public short liftFromRustBuffer_BwKQO78(RustBuffer.ByValue value) {
        // Goes through the FfiConverter default buffer path and expects a result that unboxes as
        // an unsigned short.
        return ValueBoxes.unboxUShort(FfiConverter.super.liftFromRustBuffer(value));
    }

    @Override
    public Object lower(Object value) {
        return lower_xj2QHRw(ValueBoxes.unboxUShort(value));
    }

    public Short lower_xj2QHRw(short value) {
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_xj2QHRw(ValueBoxes.unboxUShort(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_xj2QHRw(short value) {
        return FfiConverter.super.lowerIntoRustBuffer(ValueBoxes.boxUShort(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        short read = read_BwKQO78(buf);
        return ValueBoxes.boxUShort(read);
    }

    public short read_BwKQO78(ByteBuffer buf) {
        // getShort reads two bytes in buf's current byte order and advances the position by two.
        return lift_BwKQO78(buf.getShort());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_vckuEUM(ValueBoxes.unboxUShort(value), buf);
    }

    public void write_vckuEUM(short value, ByteBuffer buf) {
        // Writes the two bytes that read_BwKQO78 consumes.
        buf.putShort(value);
    }
}
