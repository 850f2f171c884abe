/*
 * Converts ParsingException values to and from a 4-byte variant tag followed by their fields. Tags
 * 1 to 3 (InvalidRouteObject, InvalidGeometry, MalformedAnnotations) each carry one error string.
 * Tag 4 (InvalidStatusCode) carries a code string and then an optional description, and tag 5
 * (UnknownParsingException) has no fields. allocationSize, read and write list the variants in the
 * same order with the same tags; a variant's size is the 4-byte tag plus the sizes its field
 * converters report.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeParsingError implements FfiConverterRustBuffer<ParsingException> {
  public static final FfiConverterTypeParsingError INSTANCE = new FfiConverterTypeParsingError();

  private FfiConverterTypeParsingError() {}

  @Override
  public long allocationSize_I7RO_PI(ParsingException value) {
    if (value instanceof ParsingException.InvalidRouteObject) {
      // Add the size for Variant and the field 'error'
      return 4L
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ParsingException.InvalidRouteObject) value).getError());
    }
    if (value instanceof ParsingException.InvalidGeometry) {
      // Add the size for Variant and the field 'error'
      return 4L
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ParsingException.InvalidGeometry) value).getError());
    }
    if (value instanceof ParsingException.MalformedAnnotations) {
      // Add the size for Variant and the field 'error'
      return 4L
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ParsingException.MalformedAnnotations) value).getError());
    }
    if (value instanceof ParsingException.InvalidStatusCode) {
      // Add the size for Variant and the field 'code'
      // Add the size for Variant and the field 'description'
      return 4L
          + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ParsingException.InvalidStatusCode) value).getCode())
          + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ParsingException.InvalidStatusCode) value).getDescription());
    }
    if (value instanceof ParsingException.UnknownParsingException) {
      // Top level and variant
      return 4L;
    }
    InsetsListener.noWhenBranchMatched();
    return 0L;
  }

  @Override
  public ParsingException read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1: return new ParsingException.InvalidRouteObject(
        FfiConverterString.INSTANCE.read(buf));
      case 2: return new ParsingException.InvalidGeometry(
        FfiConverterString.INSTANCE.read(buf));
      case 3: return new ParsingException.MalformedAnnotations(
        FfiConverterString.INSTANCE.read(buf));
      // The code must be read before the description because write emits them in that order;
      // left-to-right evaluation of constructor arguments keeps the reads in sequence.
      case 4: return new ParsingException.InvalidStatusCode(
        FfiConverterString.INSTANCE.read(buf),
        FfiConverterOptionalString.INSTANCE.read(buf));
      case 5: return new ParsingException.UnknownParsingException();
      // Any tag outside 1 to 5 reaches Assertions.fail rather than producing an exception object.
      default:
        Assertions.fail("invalid error enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(ParsingException value, ByteBuffer buf) {
    if (value instanceof ParsingException.InvalidRouteObject) {
      buf.putInt(1);
      FfiConverterString.INSTANCE.write(((ParsingException.InvalidRouteObject) value).getError(), buf);
      return;
    }
    if (value instanceof ParsingException.InvalidGeometry) {
      buf.putInt(2);
      FfiConverterString.INSTANCE.write(((ParsingException.InvalidGeometry) value).getError(), buf);
      return;
    }
    if (value instanceof ParsingException.MalformedAnnotations) {
      buf.putInt(3);
      FfiConverterString.INSTANCE.write(((ParsingException.MalformedAnnotations) value).getError(), buf);
      return;
    }
    if (value instanceof ParsingException.InvalidStatusCode) {
      buf.putInt(4);
      FfiConverterString.INSTANCE.write(((ParsingException.InvalidStatusCode) value).getCode(), buf);
      FfiConverterOptionalString.INSTANCE.write(((ParsingException.InvalidStatusCode) value).getDescription(), buf);
      return;
    }
    if (value instanceof ParsingException.UnknownParsingException) {
      buf.putInt(5);
      return;
    }
    // A ParsingException subclass not matched above writes nothing at all, not even a tag, before
    // noWhenBranchMatched is called.
    InsetsListener.noWhenBranchMatched();
  }

}
