/*
 * Carries the unsigned 64-bit type across the Rust boundary in a signed Java long. Generic methods
 * unbox through ValueBoxes.unboxULong, call a typed method, and box again with boxULong. The typed
 * lift and lower leave the bits unchanged, and every value takes eight bytes in a buffer.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.ValueBoxes;

public final class FfiConverterULong implements FfiConverter {
    public static final FfiConverterULong INSTANCE = new FfiConverterULong();

    private FfiConverterULong() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_PUiSbYQ(ValueBoxes.unboxULong(value));
    }

    public long allocationSize_PUiSbYQ(long value) {
        // Eight bytes regardless of the value, the amount putLong writes.
        return 8L;
    }

    @Override
    public Object lift(Object value) {
        // longValue narrows any Number. A Long passes through as is, while a Double would be
        // truncated toward zero, so 3.9 gives 3.
        long lifted = lift_I7RO_PI(((Number) value).longValue());
        return ValueBoxes.boxULong(lifted);
    }

    public long lift_I7RO_PI(long value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        long lifted = liftFromRustBuffer_I7RO_PI(value);
        return ValueBoxes.boxULong(lifted);
    }

    public long liftFromRustBuffer_I7RO_PI(RustBuffer.ByValue value) {
        // Relies on the FfiConverter default for buffer handling and unboxes the result as an
        // unsigned long.
        return ValueBoxes.unboxULong(FfiConverter.super.liftFromRustBuffer(value));
    }

    @Override
    public Object lower(Object value) {
        return lower_VKZWuLQ(ValueBoxes.unboxULong(value));
    }

    public Long lower_VKZWuLQ(long value) {
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_VKZWuLQ(ValueBoxes.unboxULong(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_VKZWuLQ(long value) {
        return FfiConverter.super.lowerIntoRustBuffer(ValueBoxes.boxULong(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        long read = read_I7RO_PI(buf);
        return ValueBoxes.boxULong(read);
    }

    public long read_I7RO_PI(ByteBuffer buf) {
        // getLong consumes eight bytes in buf's current byte order and advances the position by
        // eight.
        return lift_I7RO_PI(buf.getLong());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_4PLdz1A(ValueBoxes.unboxULong(value), buf);
    }

    public void write_4PLdz1A(long value, ByteBuffer buf) {
        // Writes the eight bytes that read_I7RO_PI reads back, so a value above the signed range
        // round-trips as the same bits.
        buf.putLong(value);
    }
}
