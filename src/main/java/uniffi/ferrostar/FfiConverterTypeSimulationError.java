/*
 * Encodes SimulationException for the byte buffer as a 4-byte tag followed by its payload: tag 1
 * is PolylineException carrying one string, and tag 2 is NotEnoughPoints with no payload. read,
 * write and allocationSize_I7RO_PI all follow this layout, and the stateless converter is used
 * through INSTANCE.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeSimulationError implements FfiConverterRustBuffer<SimulationException> {
    public static final FfiConverterTypeSimulationError INSTANCE = new FfiConverterTypeSimulationError();

    private FfiConverterTypeSimulationError() {}

    @Override
    public SimulationException read(ByteBuffer buf) {

            switch(buf.getInt()) {
            // The string after tag 1 becomes the exception's error value, and the string converter
            // advances buf past it.
            case 1: return new SimulationException.PolylineException(
                 FfiConverterString.INSTANCE.read(buf));
            case 2: return new SimulationException.NotEnoughPoints();
            default:
                Assertions.fail("invalid error enum value, something is very wrong!!");
                return null;
        }
        
    }

    @Override
    public long allocationSize_I7RO_PI(SimulationException value) {
            if (value instanceof SimulationException.PolylineException) {
                    return (
                    4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((SimulationException.PolylineException) value).getError())
                );
            }
            // NotEnoughPoints writes only its tag, so its size is exactly 4.
            if (value instanceof SimulationException.NotEnoughPoints) {
                    return (
                    4L
                );
            }
        InsetsListener.throwNoWhenBranchMatched();
        return 0L;
            
    }

    @Override
    public void write(SimulationException value, ByteBuffer buf) {
            // An if/else chain instead of early returns; a null value or any other subtype falls
            // through to the last branch and writes nothing.
            if (value instanceof SimulationException.PolylineException) {
                    buf.putInt(1);
                FfiConverterString.INSTANCE.write(((SimulationException.PolylineException) value).getError(), buf);
            } else if (value instanceof SimulationException.NotEnoughPoints) {
                    buf.putInt(2);
            } else {
                InsetsListener.throwNoWhenBranchMatched();
            }
    }

}
