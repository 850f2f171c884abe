/*
 * Carries the unsigned 32-bit type across the Rust boundary in a signed Java int. Each
 * Object-typed method unboxes with ValueBoxes.unboxUInt, delegates to a typed method, and boxes
 * the result with boxUInt. The typed lift and lower are identities, so only the bit pattern
 * matters. Each value takes a fixed four bytes in a buffer.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.ValueBoxes;

public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM(ValueBoxes.unboxUInt(value));
    }

    public long allocationSize_j8A87jM(int value) {
        return 4L;
    }

    @Override
    public Object lift(Object value) {
        // intValue keeps the low 32 bits, so a Long of 4294967295 becomes -1 and stays that way
        // through the identity lift.
        int lifted = lift_OGnWXxg(((Number) value).intValue());
        return ValueBoxes.boxUInt(lifted);
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        int lifted = liftFromRustBuffer_OGnWXxg(value);
        return ValueBoxes.boxUInt(lifted);
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue value) {
        // Uses the FfiConverter default buffer path and expects its result to unbox as an unsigned
        // int.
        return ValueBoxes.unboxUInt(FfiConverter.super.liftFromRustBuffer(value));
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns(ValueBoxes.unboxUInt(value));
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns(ValueBoxes.unboxUInt(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        return FfiConverter.super.lowerIntoRustBuffer(ValueBoxes.boxUInt(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        int read = read_OGnWXxg(buf);
        return ValueBoxes.boxUInt(read);
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        // getInt reads four bytes in buf's current byte order and advances the position by four.
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0(ValueBoxes.unboxUInt(value), buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        // Writes the same four bytes that read_OGnWXxg consumes, keeping the sizes in step with
        // allocationSize_j8A87jM.
        buf.putInt(value);
    }
}
