/*
 * Carries ModelException across the buffer as a 4-byte tag plus fields.
 * PolylineGenerationException, the only variant handled, is tag 1 followed by its error string,
 * which FfiConverterString encodes. allocationSize is declared first here but computes the same
 * layout that write produces: tag, then string.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeModelError implements FfiConverterRustBuffer<ModelException> {
  public static final FfiConverterTypeModelError INSTANCE = new FfiConverterTypeModelError();

  private FfiConverterTypeModelError() {}

  @Override
  public long allocationSize_I7RO_PI(ModelException value) {
    if (value instanceof ModelException.PolylineGenerationException) {
      // Add the size for Variant and the field 'error'
      return 4L
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ModelException.PolylineGenerationException) value).getError());
    }
    InsetsListener.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public ModelException read(ByteBuffer buf) {
    // Any tag but 1 goes to Assertions.fail. The error string is read only after the tag, matching
    // the order write uses.
    switch (buf.getInt()) {
      case 1: return new ModelException.PolylineGenerationException(
        FfiConverterString.INSTANCE.read(buf));
      default:
        Assertions.fail("invalid error enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(ModelException value, ByteBuffer buf) {
    if (value instanceof ModelException.PolylineGenerationException) {
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((ModelException.PolylineGenerationException) value).getError(), buf);
      return;
    }
    InsetsListener.noWhenBranchMatched();
  }

}
