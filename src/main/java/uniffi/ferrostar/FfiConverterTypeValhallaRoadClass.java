/*
 * Maps each ValhallaRoadClass constant to a 4-byte int equal to its declaration position plus one,
 * and maps such an int back, so the order in which the enum constants are declared is the wire
 * format and reordering them changes the encoding.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.InsetsListener;

public final class FfiConverterTypeValhallaRoadClass implements FfiConverterRustBuffer<ValhallaRoadClass> {
        public static final FfiConverterTypeValhallaRoadClass INSTANCE = new FfiConverterTypeValhallaRoadClass();

        private FfiConverterTypeValhallaRoadClass() {}

        @Override
        public ValhallaRoadClass read(ByteBuffer buf) {
                // Enum values are written 1-based.
                try {
                        // Tag 3 selects values()[2], the third declared constant; tag 0 gives
                        // index -1, and a tag above the constant count gives an index past the
                        // end, both caught below.
                        return ValhallaRoadClass.values()[buf.getInt() - 1];
                } catch (IndexOutOfBoundsException e) {
                        InsetsListener.throwWithCause("invalid enum value, something is very wrong!!", e);
                        return null;
                }
        }

        @Override
        public void write(ValhallaRoadClass value, ByteBuffer buf) {
                buf.putInt(value.ordinal() + 1);
        }

        @Override
        public long allocationSize_I7RO_PI(ValhallaRoadClass value) {
                // Every constant encodes as one int, so the size never depends on the value.
                return 4L;
        }
}
