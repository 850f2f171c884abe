/*
 * Converts GraphHopperVoiceUnits to and from a byte buffer. Each value is stored as one 4-byte int
 * equal to the constant's ordinal plus one, so the first constant is written as 1.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeGraphHopperVoiceUnits implements FfiConverterRustBuffer<GraphHopperVoiceUnits> {
  public static final FfiConverterTypeGraphHopperVoiceUnits INSTANCE = new FfiConverterTypeGraphHopperVoiceUnits();

  private FfiConverterTypeGraphHopperVoiceUnits() {}

  @Override
  public GraphHopperVoiceUnits read(ByteBuffer buf) {
    try {
      // Reading 0, or a number past the constant count, indexes outside values() and lands in the
      // catch block.
      return GraphHopperVoiceUnits.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      InsetsListener.failWithCause("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public void write(GraphHopperVoiceUnits value, ByteBuffer buf) {
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(GraphHopperVoiceUnits value) {
    return 4L;
  }
}
