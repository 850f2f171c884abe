/*
 * Converts RecordingException values to and from a ByteBuffer layout. Each value is a four-byte
 * variant tag, and the two message-carrying variants add their message through FfiConverterString.
 * allocationSize_I7RO_PI reports how many bytes write will use, and read rebuilds a value from the
 * same layout. The RustBuffer-facing methods delegate to the FfiConverterRustBuffer defaults. The
 * single shared INSTANCE holds no state.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeRecordingError implements FfiConverterRustBuffer<RecordingException> {

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private FfiConverterTypeRecordingError() {
    }

    public static final FfiConverterTypeRecordingError INSTANCE = new FfiConverterTypeRecordingError();

    @Override
    public long allocationSize_I7RO_PI(RecordingException value) {
        // The size is the tag's four bytes plus any payload: RecordingNotEnabled needs exactly 4,
        // and SerializationException needs 4 plus whatever FfiConverterString reports for its
        // message.
        switch (value) {
            case RecordingException.RecordingNotEnabled ignored -> {
                return Integer.BYTES;
            }
            case RecordingException.SerializationException val -> {
                return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(val.getError()) + Integer.BYTES;
            }
            case RecordingException.DeserializationException val -> {
                return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(val.getError()) + Integer.BYTES;
            }
            default -> {
                InsetsListener.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public RecordingException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RecordingException read(ByteBuffer buf) {
        // Tags must match write: 1 is SerializationException, 2 is RecordingNotEnabled and 3 is
        // DeserializationException. The message string is read right after the tag, so buf must be
        // positioned on a tag when this is called.
        switch (buf.getInt()) {
            case 1:
                return new RecordingException.SerializationException(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new RecordingException.RecordingNotEnabled();
            case 3:
                return new RecordingException.DeserializationException(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any other tag lands here, and null is returned only if Assertions.fail itself
                // returns.
                Assertions.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RecordingException value, ByteBuffer buf) {
        // The tag goes first and the payload after it, which is the order read consumes them in.
        switch (value) {
            case RecordingException.SerializationException val -> {
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(val.getError(), buf);
            }
            case RecordingException.RecordingNotEnabled ignored -> {
                buf.putInt(2);
            }
            case RecordingException.DeserializationException val -> {
                buf.putInt(3);
                FfiConverterString.INSTANCE.write(val.getError(), buf);
            }
            default -> InsetsListener.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RecordingException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RecordingException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public RustBuffer.ByValue lower(RecordingException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
