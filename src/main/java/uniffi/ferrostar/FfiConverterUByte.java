/*
 * Moves a single byte across the Rust boundary for the unsigned byte type, holding the value in a
 * signed Java byte. Each Object-typed interface method unboxes through ValueBoxes.unboxUByte,
 * calls its typed counterpart, and boxes the result with boxUByte, so the typed methods carry the
 * actual logic. Lifting and reading pass the byte through unchanged, and the allocation size is
 * always one byte whatever the value.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.ValueBoxes;

public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_qRK8ubM(ValueBoxes.unboxUByte(value));
    }

    public long allocationSize_qRK8ubM(byte value) {
        return 1L;
    }

    @Override
    public Object lift(Object value) {
        // Any Number is accepted and narrowed with byteValue, which keeps only the low 8 bits. For
        // example, an Integer of 200 becomes byte -56, which the identity lift then passes on
        // unchanged.
        byte lifted = lift_Wa3L5BU(((Number) value).byteValue());
        return ValueBoxes.boxUByte(lifted);
    }

    public byte lift_Wa3L5BU(byte value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        byte lifted = liftFromRustBuffer_Wa3L5BU(value);
        return ValueBoxes.boxUByte(lifted);
    }

    public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue value) {
        // Delegates to the FfiConverter default for the buffer handling and unboxes its result as
        // an unsigned byte box.
        return ValueBoxes.unboxUByte(FfiConverter.super.liftFromRustBuffer(value));
    }

    @Override
    public Object lower(Object value) {
        return lower_7apg3OU(ValueBoxes.unboxUByte(value));
    }

    public Byte lower_7apg3OU(byte value) {
        // Autoboxes to Byte, leaving the bits as they are.
        return value;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_7apg3OU(ValueBoxes.unboxUByte(value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
        return FfiConverter.super.lowerIntoRustBuffer(ValueBoxes.boxUByte(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        byte read = read_Wa3L5BU(buf);
        return ValueBoxes.boxUByte(read);
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        // Reads exactly one byte and advances buf by one.
        return lift_Wa3L5BU(buf.get());
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_0ky7B_Q(ValueBoxes.unboxUByte(value), buf);
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        // Writes one byte; a value read back with read_Wa3L5BU comes out bit for bit the same.
        buf.put(value);
    }
}
