/*
 * Maps InstantiationException to and from a buffer by a 4-byte variant tag. The only variant
 * handled, OptionsJsonParseException, carries no fields, so its whole encoding is the tag 1 and
 * its size is 4.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeInstantiationError implements FfiConverterRustBuffer<InstantiationException> {
  public static final FfiConverterTypeInstantiationError INSTANCE = new FfiConverterTypeInstantiationError();

  private FfiConverterTypeInstantiationError() {}

  @Override
  public InstantiationException read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1: return new InstantiationException.OptionsJsonParseException();
      // Any tag other than 1, including 0, reaches Assertions.fail instead of building an
      // exception.
      default:
        Assertions.fail("invalid error enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(InstantiationException value, ByteBuffer buf) {
    if (value instanceof InstantiationException.OptionsJsonParseException) {
      buf.putInt(1);
      return;
    }
    // A subclass other than OptionsJsonParseException writes nothing and falls through to
    // InsetsListener.noWhenBranchMatched.
    InsetsListener.noWhenBranchMatched();
  }

  @Override
  public long allocationSize_I7RO_PI(InstantiationException value) {
    if (value instanceof InstantiationException.OptionsJsonParseException) {
      // Top level and variant
      return 4L;
    }
    InsetsListener.noWhenBranchMatched();
    return 0L;
  }
}
