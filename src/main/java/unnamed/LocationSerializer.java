/*
 * Serializes LocationData with kotlinx.serialization as a structure of four elements: position and
 * timestamp are required, and speed and course are optional and nullable. Decoding reads elements
 * in whatever order the decoder gives them, records which ones appeared in a bitmask, and passes
 * that mask to the LocationData constructor. Encoding always writes position and timestamp, and
 * writes speed and course only when they are set or the format asks for defaults. The timestamp
 * serializer is resolved lazily from LocationData.childSerializers at index 3.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocationSerializer implements GeneratedSerializer {
    public static final LocationSerializer INSTANCE = new LocationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indexes 0 to 3 used in deserialize and
        // serialize, and the boolean marks an element as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("org.maplibre.compose.location.Location", INSTANCE, 4);
        generatedDescriptor.addElement("position", false);
        generatedDescriptor.addElement("speed", true);
        generatedDescriptor.addElement("course", true);
        generatedDescriptor.addElement("timestamp", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = LocationData.childSerializers;
        return new KSerializer[]{PositionSerializer.INSTANCE, ColorSpaceUtils.nullable(SpeedWithAccuracySerializer.INSTANCE), ColorSpaceUtils.nullable(BearingWithAccuracySerializer.INSTANCE), (KSerializer) lazySerializers[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = LocationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = LocationData.childSerializers;
        // Bit 1 stands for position, 2 for speed, 4 for course and 8 for timestamp, so input
        // holding position, course and timestamp yields mask 13.
        int mask = 0;
        Position position = null;
        SpeedWithAccuracy speed = null;
        BearingWithAccuracy course = null;
        Timestamp timestamp = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop, and any index other than 0 to 3 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed back, so an element that appears twice is handed to
                // the decoder again with the earlier result.
                position = (Position) compositeDecoder.decodeSerializableElement(descriptor2, 0, PositionSerializer.INSTANCE, position);
                mask |= 1;
            } else if (index == 1) {
                speed = (SpeedWithAccuracy) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, SpeedWithAccuracySerializer.INSTANCE, speed);
                mask |= 2;
            } else if (index == 2) {
                course = (BearingWithAccuracy) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, BearingWithAccuracySerializer.INSTANCE, course);
                mask |= 4;
            } else if (index == 3) {
                timestamp = (Timestamp) compositeDecoder.decodeSerializableElement(descriptor2, 3, (KSerializer) lazySerializers[3].getValue(), timestamp);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Elements that never appeared stay null, and their bits stay clear in the mask handed to
        // LocationData.
        return new LocationData(mask, position, speed, course, timestamp);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocationData locationData = (LocationData) obj;
        locationData.getClass();
        SerialDescriptor descriptor2 = LocationSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor2);
        Lazy[] lazySerializers = LocationData.childSerializers;
        structure.encodeSerializableElement(descriptor2, 0, PositionSerializer.INSTANCE, locationData.position);
        // Optional elements are written only when set or when defaults must be encoded
        if (structure.shouldEncodeElementDefault(descriptor2, 1) || locationData.speed != null) {
            structure.encodeNullableSerializableElement(descriptor2, 1, SpeedWithAccuracySerializer.INSTANCE, locationData.speed);
        }
        if (structure.shouldEncodeElementDefault(descriptor2, 2) || locationData.course != null) {
            structure.encodeNullableSerializableElement(descriptor2, 2, BearingWithAccuracySerializer.INSTANCE, locationData.course);
        }
        // Timestamp is written unconditionally at index 3, using the same lazily resolved
        // serializer that deserialize uses.
        structure.encodeSerializableElement(descriptor2, 3, (KSerializer) lazySerializers[3].getValue(), locationData.timestamp);
        structure.endStructure(descriptor2);
    }
}
