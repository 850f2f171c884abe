/*
 * Turns a ManeuverModifier into a 4-byte int (its ordinal plus one) and back, by indexing values()
 * with the int minus one. The size is 4 bytes for every constant.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeManeuverModifier implements FfiConverterRustBuffer<ManeuverModifier> {
  public static final FfiConverterTypeManeuverModifier INSTANCE = new FfiConverterTypeManeuverModifier();

  private FfiConverterTypeManeuverModifier() {}

  @Override
  public ManeuverModifier read(ByteBuffer buf) {
    try {
      // A tag of 0 gives index -1, which throws ArrayIndexOutOfBoundsException and is caught as
      // IndexOutOfBoundsException.
      return ManeuverModifier.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      InsetsListener.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(ManeuverModifier value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(ManeuverModifier value) {
    return 4L;
  }
}
