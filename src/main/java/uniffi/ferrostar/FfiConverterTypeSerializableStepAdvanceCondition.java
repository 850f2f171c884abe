/*
 * Converts SerializableStepAdvanceCondition values to and from a byte buffer. Each value starts
 * with a 4-byte int tag from 1 to 7 that names its subtype, followed by that subtype's fields in a
 * fixed order. read switches on the tag and rebuilds the subtype, and write emits the tag and then
 * the fields. allocationSize_I7RO_PI adds 4 to the sizes of those same fields, so all three
 * methods must list the fields in the same order. The Or and And variants hold lists of conditions
 * that go through the sequence converter for this same type, so conditions can nest, and the
 * stateless converter is reached through INSTANCE.
 */
package uniffi.ferrostar;

import java.nio.ByteBuffer;

import unnamed.Assertions;
import unnamed.InsetsListener;

public final class FfiConverterTypeSerializableStepAdvanceCondition implements FfiConverterRustBuffer<SerializableStepAdvanceCondition> {
    /**
     * Shared instance; the private constructor below stops other code creating more, and the class
     * has no fields that could change between calls.
     */
    public static final FfiConverterTypeSerializableStepAdvanceCondition INSTANCE = new FfiConverterTypeSerializableStepAdvanceCondition();

    private FfiConverterTypeSerializableStepAdvanceCondition() {}

    /**
     * Consumes the tag and then exactly the bytes of that subtype's fields, leaving buf just past
     * the value so a caller decoding a list or an enclosing record can read the next item.
     */
    @Override
    public SerializableStepAdvanceCondition read(ByteBuffer buf) {
        // The trailing null is the constructor marker required by the unsigned-value constructors.
        switch (buf.getInt()) {
            // Manual has no fields, so only the tag is consumed and the shared Manual instance is
            // returned instead of a new object.
            case 1:
                return SerializableStepAdvanceCondition.Manual.INSTANCE;
            case 2:
                // Two unsigned shorts follow the tag; Java evaluates constructor arguments left to
                // right, so the first read takes the value write emits first (distance) and the
                // second takes minimum horizontal accuracy.
                return new SerializableStepAdvanceCondition.DistanceToEndOfStep(
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        null
                );
            case 3:
                // The same two unsigned shorts as tag 2, then a DeviationCalculationPolicy decoded
                // by its own converter, which advances buf past however many bytes that policy
                // takes.
                return new SerializableStepAdvanceCondition.DistanceFromStep(
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterTypeDeviationCalculationPolicy.INSTANCE.read(buf),
                        null
                );
            case 4:
                // Three unsigned shorts (distance to end of step, distance after end step, minimum
                // horizontal accuracy, in write's order) followed by a boolean.
                return new SerializableStepAdvanceCondition.DistanceEntryExit(
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterBoolean.INSTANCE.read(buf),
                        null
                );
            case 5:
                // Same layout as tag 4, so only the tag tells the two subtypes apart; if tags 4
                // and 5 were swapped on one side only, one subtype would decode as the other
                // without any error.
                return new SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit(
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterUShort.INSTANCE.read_BwKQO78(buf),
                        FfiConverterBoolean.INSTANCE.read(buf),
                        null
                );
            case 6:
                // The nested conditions are decoded by the sequence converter for this same type,
                // so an Or can contain further Or or And conditions as deep as the buffer holds.
                return new SerializableStepAdvanceCondition.OrAdvanceConditions(
                        FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.read(buf)
                );
            case 7:
                // Same payload as tag 6; the tag alone decides whether an AndAdvanceConditions or
                // an OrAdvanceConditions is built.
                return new SerializableStepAdvanceCondition.AndAdvanceConditions(
                        FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.read(buf)
                );
            // Tag 0, negative tags and any tag above 7 land here; null is returned only if the
            // Assertions.fail call comes back.
            default:
                Assertions.fail("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    /**
     * Returns the 4-byte tag plus the sizes of the fields write emits for the same subtype,
     * testing subtypes in the same order as write and returning from the first match. For example,
     * Manual gives exactly 4.
     */
    @Override
    public long allocationSize_I7RO_PI(SerializableStepAdvanceCondition value) {
        // Manual encodes as the tag alone.
        if (value instanceof SerializableStepAdvanceCondition.Manual) {
            return 4L;
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceToEndOfStep) {
            return (
                    4L
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceToEndOfStep) value).getDistance_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceToEndOfStep) value).getMinimumHorizontalAccuracy_Mh2AYeg())
            );
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceFromStep) {
            return (
                    4L
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceFromStep) value).getDistance_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceFromStep) value).getMinimumHorizontalAccuracy_Mh2AYeg())
                            + FfiConverterTypeDeviationCalculationPolicy.INSTANCE.allocationSize_I7RO_PI(((SerializableStepAdvanceCondition.DistanceFromStep) value).getCalculationPolicy())
            );
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceEntryExit) {
            return (
                    4L
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getDistanceToEndOfStep_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getDistanceAfterEndStep_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getMinimumHorizontalAccuracy_Mh2AYeg())
                            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getHasReachedEndOfCurrentStep())
            );
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) {
            return (
                    4L
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getDistanceToEndOfStep_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getDistanceAfterEndStep_Mh2AYeg())
                            + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getMinimumHorizontalAccuracy_Mh2AYeg())
                            + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getHasReachedEndOfCurrentStep())
            );
        }
        // The whole size of the condition list, including every nested condition, comes from the
        // sequence converter.
        if (value instanceof SerializableStepAdvanceCondition.OrAdvanceConditions) {
            return (
                    4L
                            + FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.allocationSize_I7RO_PI(((SerializableStepAdvanceCondition.OrAdvanceConditions) value).getConditions())
            );
        }
        if (value instanceof SerializableStepAdvanceCondition.AndAdvanceConditions) {
            return (
                    4L
                            + FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.allocationSize_I7RO_PI(((SerializableStepAdvanceCondition.AndAdvanceConditions) value).getConditions())
            );
        }
        // Reached by null, because instanceof is false for null, or by any subtype not tested
        // above; a new subtype needs a branch here as well as in read and write.
        InsetsListener.throwNoWhenBranchMatched();
        return 0L;
    }

    /**
     * Writes the tag and then the fields in read's order. buf must have room for
     * allocationSize_I7RO_PI(value) bytes from its position, because ByteBuffer.putInt throws
     * BufferOverflowException when space runs out.
     */
    @Override
    public void write(SerializableStepAdvanceCondition value, ByteBuffer buf) {
        if (value instanceof SerializableStepAdvanceCondition.Manual) {
            buf.putInt(1);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceToEndOfStep) {
            // The tags written here must match read's case labels, from 1 for Manual through 7 for
            // AndAdvanceConditions.
            buf.putInt(2);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceToEndOfStep) value).getDistance_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceToEndOfStep) value).getMinimumHorizontalAccuracy_Mh2AYeg(), buf);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceFromStep) {
            buf.putInt(3);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceFromStep) value).getDistance_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceFromStep) value).getMinimumHorizontalAccuracy_Mh2AYeg(), buf);
            // The policy goes after both shorts, the same order in which read passes the arguments
            // for tag 3.
            FfiConverterTypeDeviationCalculationPolicy.INSTANCE.write(((SerializableStepAdvanceCondition.DistanceFromStep) value).getCalculationPolicy(), buf);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceEntryExit) {
            buf.putInt(4);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getDistanceToEndOfStep_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getDistanceAfterEndStep_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getMinimumHorizontalAccuracy_Mh2AYeg(), buf);
            FfiConverterBoolean.INSTANCE.write(((SerializableStepAdvanceCondition.DistanceEntryExit) value).getHasReachedEndOfCurrentStep(), buf);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) {
            buf.putInt(5);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getDistanceToEndOfStep_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getDistanceAfterEndStep_Mh2AYeg(), buf);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getMinimumHorizontalAccuracy_Mh2AYeg(), buf);
            FfiConverterBoolean.INSTANCE.write(((SerializableStepAdvanceCondition.DistanceEntryAndSnappedExit) value).getHasReachedEndOfCurrentStep(), buf);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.OrAdvanceConditions) {
            buf.putInt(6);
            FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.write(((SerializableStepAdvanceCondition.OrAdvanceConditions) value).getConditions(), buf);
            return;
        }
        if (value instanceof SerializableStepAdvanceCondition.AndAdvanceConditions) {
            buf.putInt(7);
            FfiConverterSequenceTypeSerializableStepAdvanceCondition.INSTANCE.write(((SerializableStepAdvanceCondition.AndAdvanceConditions) value).getConditions(), buf);
            return;
        }
        // A null value or an unlisted subtype writes nothing before reaching this call.
        InsetsListener.throwNoWhenBranchMatched();
    }

}
