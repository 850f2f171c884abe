package unnamed;

/**
 * Two elements: index 0 distancePerSecond, always required, and index 1 accuracy, which may be
 * null.
 */
public final class SpeedWithAccuracySerializer implements StructSerializer {
    public static final SpeedWithAccuracySerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        SpeedWithAccuracySerializer speedWithAccuracySerializer = new SpeedWithAccuracySerializer();
        INSTANCE = speedWithAccuracySerializer;
        // The serial name and element order are part of the format; deserialize and serialize use
        // indices 0 and 1 to match.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("org.maplibre.compose.location.SpeedWithAccuracy", speedWithAccuracySerializer, 2);
        generatedDescriptor.addElement("distancePerSecond", false);
        generatedDescriptor.addElement("accuracy", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor typeDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(typeDescriptor);
        SpeedValue speed = null;
        int i = 1;
        // The mask records the elements seen: bit 1 for speed, bit 2 for accuracy. A mask of 1
        // means accuracy never appeared.
        int mask = 0;
        SpeedValue accuracy = null;
        // Reads until decodeElementIndex returns -1; any index other than 0 or 1 throws
        // UnknownElementException.
        while (i != 0) {
            int index = structureDecoder.decodeElementIndex(typeDescriptor);
            if (index != -1) {
                if (index == 0) {
                    speed = (SpeedValue) structureDecoder.decodeElement(typeDescriptor, 0, SpeedValueSerializer.INSTANCE, speed);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownElementException(index);
                    }
                    accuracy = (SpeedValue) structureDecoder.decodeNullableElement(typeDescriptor, 1, SpeedValueSerializer.INSTANCE, accuracy);
                    mask |= 2;
                }
            } else {
                i = 0;
            }
        }
        structureDecoder.endStructure(typeDescriptor);
        // speed stays null if element 0 never appeared; the mask goes to the constructor so it can
        // tell.
        return new SpeedWithAccuracy(mask, speed, accuracy);
    }

    @Override
    public final DataSerializer[] childSerializers() {
        SpeedValueSerializer speedValueSerializer = SpeedValueSerializer.INSTANCE;
        // Order must match the descriptor indices; only accuracy is nullable.
        return new DataSerializer[]{speedValueSerializer, ColorSpaceUtils.nullable(speedValueSerializer)};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        SpeedWithAccuracy speedWithAccuracy = (SpeedWithAccuracy) obj;
        TypeDescriptor typeDescriptor = descriptor;
        ValueEncoder structureEncoder = encoder.beginStructure(typeDescriptor);
        SpeedValueSerializer speedValueSerializer = SpeedValueSerializer.INSTANCE;
        // distancePerSecond is wrapped in a new SpeedValue; accuracy is written as stored and may
        // be null.
        structureEncoder.encodeElement(typeDescriptor, 0, speedValueSerializer, new SpeedValue(speedWithAccuracy.distancePerSecond));
        structureEncoder.encodeNullableElement(typeDescriptor, 1, speedValueSerializer, speedWithAccuracy.accuracy);
        structureEncoder.endStructure(typeDescriptor);
    }
}
