/*
 * Encodes LocationBias as a 4-byte variant tag followed by that variant's payload. Left, Right and
 * Random (tags 1 to 3) each carry one double written through FfiConverterDouble. None (tag 4) has
 * no payload and is decoded as the shared LocationBias.None.INSTANCE. The tag numbers in read,
 * write and allocationSize must stay in step, or the decoder would read a double for the wrong
 * variant.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeLocationBias implements FfiConverterRustBuffer<LocationBias> {
  public static final FfiConverterTypeLocationBias INSTANCE = new FfiConverterTypeLocationBias();

  private FfiConverterTypeLocationBias() {}

  @Override
  public LocationBias read(ByteBuffer buf) {
    // The tag is consumed first, so the buffer position sits at the double payload when a case
    // calls FfiConverterDouble.read; tags outside 1 to 4 reach Assertions.fail.
    switch (buf.getInt()) {
      case 1: return new LocationBias.Left(
        FfiConverterDouble.INSTANCE.read(buf));
      case 2: return new LocationBias.Right(
        FfiConverterDouble.INSTANCE.read(buf));
      case 3: return new LocationBias.Random(
        FfiConverterDouble.INSTANCE.read(buf));
      case 4: return LocationBias.None.INSTANCE;
      default:
        Assertions.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public void write(LocationBias value, ByteBuffer buf) {
    if (value instanceof LocationBias.Left) {
      buf.putInt(1);
      FfiConverterDouble.INSTANCE.write(((LocationBias.Left) value).getV1(), buf);
      return;
    }
    if (value instanceof LocationBias.Right) {
      buf.putInt(2);
      FfiConverterDouble.INSTANCE.write(((LocationBias.Right) value).getV1(), buf);
      return;
    }
    if (value instanceof LocationBias.Random) {
      buf.putInt(3);
      FfiConverterDouble.INSTANCE.write(((LocationBias.Random) value).getV1(), buf);
      return;
    }
    // None is matched by type, so any None instance encodes as just the tag 4.
    if (value instanceof LocationBias.None) {
      buf.putInt(4);
      return;
    }
    InsetsListener.noWhenBranchMatched();
  }

  @Override
  public long allocationSize_I7RO_PI(LocationBias value) {
    if (value instanceof LocationBias.Left) {
      // Add the size for Variant and the field 'v1'
      return 4L
          + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(((LocationBias.Left) value).getV1());
    }
    if (value instanceof LocationBias.Right) {
      // Add the size for Variant and the field 'v1'
      return 4L
          + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(((LocationBias.Right) value).getV1());
    }
    if (value instanceof LocationBias.Random) {
      // Add the size for Variant and the field 'v1'
      return 4L
          + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI_2(((LocationBias.Random) value).getV1());
    }
    if (value instanceof LocationBias.None) {
      // Top level and variant
      return 4L;
    }
    InsetsListener.noWhenBranchMatched();
    return 0L;
  }
}
