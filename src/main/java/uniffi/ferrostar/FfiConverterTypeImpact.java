/*
 * Encodes each Impact as one 4-byte int equal to its ordinal plus one, and decodes it by indexing
 * values() with that int minus one. Reordering the constants therefore changes their wire numbers.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeImpact implements FfiConverterRustBuffer<Impact> {
  public static final FfiConverterTypeImpact INSTANCE = new FfiConverterTypeImpact();

  private FfiConverterTypeImpact() {}

  @Override
  public Impact read(ByteBuffer buf) {
    try {
      return Impact.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      InsetsListener.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(Impact value, ByteBuffer buf) {
    // Example: the constant with ordinal 2 is written as 3, and read turns 3 back into
    // values()[2].
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(Impact value) {
    return 4L;
  }
}
