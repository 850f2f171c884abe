/*
 * Converts RoutingRequestGenerationException values to and from a ByteBuffer layout made of a
 * single four-byte tag, with nothing written after the tag for any variant. Tag 1 is
 * NotEnoughWaypoints, 2 is JsonException and 3 is UnknownRequestGenerationException. Sizing,
 * reading and writing agree on that tag table, and the RustBuffer methods delegate to the
 * FfiConverterRustBuffer defaults.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeRoutingRequestGenerationError implements FfiConverterRustBuffer<RoutingRequestGenerationException> {

    private FfiConverterTypeRoutingRequestGenerationError() {
    }

    public static final FfiConverterTypeRoutingRequestGenerationError INSTANCE = new FfiConverterTypeRoutingRequestGenerationError();

    @Override
    public long allocationSize_I7RO_PI(RoutingRequestGenerationException value) {
        // Each matched variant is encoded as the tag alone, so the size is always 4 bytes.
        switch (value) {
            case RoutingRequestGenerationException.NotEnoughWaypoints ignored -> {
                return Integer.BYTES;
            }
            case RoutingRequestGenerationException.JsonException ignored -> {
                return Integer.BYTES;
            }
            case RoutingRequestGenerationException.UnknownRequestGenerationException ignored -> {
                return Integer.BYTES;
            }
            default -> {
                InsetsListener.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    @Override
    public RoutingRequestGenerationException liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public RoutingRequestGenerationException read(ByteBuffer buf) {
        // Each tag builds a new exception without reading any fields, which leaves buf positioned
        // directly after the tag.
        switch (buf.getInt()) {
            case 1:
                return new RoutingRequestGenerationException.NotEnoughWaypoints();
            case 2:
                return new RoutingRequestGenerationException.JsonException();
            case 3:
                return new RoutingRequestGenerationException.UnknownRequestGenerationException();
            default:
                // An unknown tag means the bytes do not follow this layout, and null is returned
                // only if Assertions.fail returns.
                Assertions.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public void write(RoutingRequestGenerationException value, ByteBuffer buf) {
        // The tag numbers here must stay in step with the cases in read.
        switch (value) {
            case RoutingRequestGenerationException.NotEnoughWaypoints ignored -> {
                buf.putInt(1);
            }
            case RoutingRequestGenerationException.JsonException ignored -> {
                buf.putInt(2);
            }
            case RoutingRequestGenerationException.UnknownRequestGenerationException ignored -> {
                buf.putInt(3);
            }
            default -> InsetsListener.noWhenBranchMatched();
        }
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(RoutingRequestGenerationException value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public RoutingRequestGenerationException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.super.lift(value);
    }

    /**
     * Like lift, lowerIntoRustBuffer and liftFromRustBuffer, this delegates to the interface
     * default.
     */
    @Override
    public RustBuffer.ByValue lower(RoutingRequestGenerationException value) {
        return FfiConverterRustBuffer.super.lower(value);
    }
}
