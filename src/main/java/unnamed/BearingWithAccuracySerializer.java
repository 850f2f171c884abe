/*
 * Converts a BearingWithAccuracy to and from a two-element structure with kotlinx.serialization:
 * element 0 is the bearing and element 1 is a nullable accuracy. One shared INSTANCE owns the
 * descriptor built in the static block. childSerializers, deserialize and serialize all address
 * elements by the positions registered there, so the descriptor and those three methods must
 * change together. Decoding collects elements in any order, tracks which ones arrived in a bit
 * mask, and hands the mask with both values to the BearingWithAccuracy constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BearingWithAccuracySerializer implements GeneratedSerializer {
    public static final BearingWithAccuracySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BearingWithAccuracySerializer bearingWithAccuracySerializer = new BearingWithAccuracySerializer();
        INSTANCE = bearingWithAccuracySerializer;
        // The final argument 2 declares the element count, which must match the two addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor stableRefs = new PluginGeneratedSerialDescriptor("org.maplibre.compose.location.BearingWithAccuracy", bearingWithAccuracySerializer, 2);
        // Passing false marks the element as not optional, so formats treat both elements as
        // required.
        stableRefs.addElement("value", false);
        stableRefs.addElement("accuracy", false);
        descriptor = stableRefs;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must follow the element indices: the bearing serializer at 0 and the
        // nullable accuracy serializer at 1.
        return new KSerializer[]{BearingSerializer.INSTANCE, ColorSpaceUtils.nullable(AccuracySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Bearing bearing = null;
        boolean reading = true;
        // Bit 1 records that "value" was read and bit 2 that "accuracy" was read. For example,
        // input holding only the bearing ends with mask 1 and accuracy still null.
        int seenMask = 0;
        Accuracy accuracy = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Indices arrive in whatever
            // order the format supplies, so either element may come first.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                bearing = (Bearing) beginStructure.decodeSerializableElement(serialDescriptor, 0, BearingSerializer.INSTANCE, bearing);
                seenMask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 is rejected rather than skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                accuracy = (Accuracy) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, AccuracySerializer.INSTANCE, accuracy);
                seenMask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BearingWithAccuracy(seenMask, bearing, accuracy);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BearingWithAccuracy bearingWithAccuracy = (BearingWithAccuracy) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The stored bearing value is wrapped in a new Bearing for BearingSerializer. Accuracy
        // goes through the nullable path, so a null accuracy is encoded as null.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, BearingSerializer.INSTANCE, new Bearing(bearingWithAccuracy.value));
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, AccuracySerializer.INSTANCE, bearingWithAccuracy.accuracy);
        beginStructure.endStructure(serialDescriptor);
    }
}
