/*
 * Serializes IncidentType as a fixed 4-byte tag holding its 1-based ordinal, and parses the same
 * tag back; allocationSize reports 4 bytes for any constant.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeIncidentType implements FfiConverterRustBuffer<IncidentType> {
  public static final FfiConverterTypeIncidentType INSTANCE = new FfiConverterTypeIncidentType();

  private FfiConverterTypeIncidentType() {}

  @Override
  public IncidentType read(ByteBuffer buf) {
    try {
      return IncidentType.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      InsetsListener.failWithCause("invalid enum value, something is very wrong!!", e);
      // This null return is reached only if failWithCause returns normally after an out-of-range
      // tag.
      return null;
    }
  }

  @Override
  public void write(IncidentType value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(IncidentType value) {
    return 4L;
  }
}
