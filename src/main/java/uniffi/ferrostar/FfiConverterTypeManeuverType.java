/*
 * Writes each ManeuverType as a 4-byte 1-based ordinal and reads such a tag back into the matching
 * constant, so the wire numbers follow the enum's declaration order.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeManeuverType implements FfiConverterRustBuffer<ManeuverType> {
  public static final FfiConverterTypeManeuverType INSTANCE = new FfiConverterTypeManeuverType();

  private FfiConverterTypeManeuverType() {}

  @Override
  public ManeuverType read(ByteBuffer buf) {
    try {
      return ManeuverType.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      InsetsListener.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(ManeuverType value, ByteBuffer buf) {
    // A null value fails here with NullPointerException, since ordinal() is called on it.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(ManeuverType value) {
    return 4L;
  }
}
