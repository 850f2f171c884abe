/*
 * kotlinx.serialization serializer for SpeedWithAccuracy, with element distancePerSecond at index
 * 0 and accuracy at index 1, both written through SpeedValueSerializer. The single INSTANCE owns a
 * descriptor built once in the static initializer; deserialize, serialize and childSerializers all
 * rely on these indices, so the descriptor's element order must stay in step with them.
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

public final class SpeedWithAccuracySerializer implements GeneratedSerializer {
    public static final SpeedWithAccuracySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpeedWithAccuracySerializer speedWithAccuracySerializer = new SpeedWithAccuracySerializer();
        INSTANCE = speedWithAccuracySerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.maplibre.compose.location.SpeedWithAccuracy", speedWithAccuracySerializer, 2);
        // Both elements are added with isOptional false, marking them as required.
        generatedDescriptor.addElement("distancePerSecond", false);
        generatedDescriptor.addElement("accuracy", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        SpeedValue speed = null;
        int i = 1;
        // Bit 1 records that index 0 was read, bit 2 that index 1 was read; reading only accuracy
        // leaves 2, reading both gives 3, and the mask goes to the SpeedWithAccuracy constructor.
        int mask = 0;
        SpeedValue accuracy = null;
        // Reads until decodeElementIndex returns -1; any index other than 0 or 1 throws
        // UnknownFieldException.
        while (i != 0) {
            int index = structureDecoder.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index == 0) {
                    speed = (SpeedValue) structureDecoder.decodeSerializableElement(typeDescriptor, 0, SpeedValueSerializer.INSTANCE, speed);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Only accuracy is decoded as nullable, matching the nullable child serializer
                    // at index 1.
                    accuracy = (SpeedValue) structureDecoder.decodeNullableSerializableElement(typeDescriptor, 1, SpeedValueSerializer.INSTANCE, accuracy);
                    mask |= 2;
                }
            } else {
                i = 0;
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        return new SpeedWithAccuracy(mask, speed, accuracy);
    }

    @Override
    public final KSerializer[] childSerializers() {
        SpeedValueSerializer speedValueSerializer = SpeedValueSerializer.INSTANCE;
        // Order matches the element indices: 0 plain, 1 nullable.
        return new KSerializer[]{speedValueSerializer, ColorSpaceUtils.nullable(speedValueSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SpeedWithAccuracy speedWithAccuracy = (SpeedWithAccuracy) obj;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        SpeedValueSerializer speedValueSerializer = SpeedValueSerializer.INSTANCE;
        // distancePerSecond is wrapped in a new SpeedValue before encoding; accuracy is written as
        // stored and may be null.
        structureEncoder.encodeSerializableElement(typeDescriptor, 0, speedValueSerializer, new SpeedValue(speedWithAccuracy.distancePerSecond));
        structureEncoder.encodeNullableSerializableElement(typeDescriptor, 1, speedValueSerializer, speedWithAccuracy.accuracy);
        structureEncoder.endStructure(typeDescriptor);
    }
}
