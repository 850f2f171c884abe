/*
 * Serializes long[] on top of PrimitiveArraySerializer. Decoding appends each long to a growable
 * LongArrayBuilder, and toBuilder seeds a builder from an existing array. Encoding writes the
 * first n values as indexed elements.
 */
package unnamed;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializer.INSTANCE);

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int getSize(Object obj) {
        long[] values = (long[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        longArrayBuilder.getClass();
        long value = compositeDecoder.decodeLongElement(this.descriptor, i);
        // Capacity is ensured before the write so the slot at size exists. The old size is used as
        // the slot, so a size of 4 writes values[4] and leaves size 5.
        PrimitiveArrayBuilder.ensureCapacityDefault(longArrayBuilder);
        int i2 = longArrayBuilder.size;
        longArrayBuilder.size = i2 + 1;
        longArrayBuilder.values[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = (long[]) obj;
        values.getClass();
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // Uses the given array directly as the builder's storage, with size equal to its length,
        // so later readElement calls append after the existing values.
        longArrayBuilder.values = values;
        longArrayBuilder.size = values.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object empty() {
        return new long[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void writeContents(Encoder encoder, Object obj, int i) {
        long[] values = (long[]) obj;
        encoder.getClass();
        values.getClass();
        // Writes only the first i values, each preceded by encodeElement with its index, so the
        // array may be longer than the count passed in.
        for (int i2 = 0; i2 < i; i2++) {
            long value = values[i2];
            encoder.encodeElement(this.descriptor, i2);
            encoder.encodeLong(value);
        }
    }
}
