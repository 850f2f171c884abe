/*
 * Serializes byte arrays element by element. Decoding appends each byte to a growable
 * ByteArrayBuilder, and encoding writes the first size bytes of an array, marking each element by
 * its index. The shared INSTANCE is built on ByteSerializer.
 */
package unnamed;

public final class ByteArrayField extends PrimitiveArraySerializer {
   public static final ByteArrayField INSTANCE = new ByteArrayField(ByteSerializer.INSTANCE);

   @Override
   public final int computeSize(Object value) {
      byte[] bytes = (byte[])value;
      return bytes.length;
   }

   @Override
   public final void writeElement(CompositeDecoder decoder, int index, Object builder) {
      ByteArrayBuilder bytes = (ByteArrayBuilder)builder;
      byte element = decoder.decodeByteElement(descriptor, index);
      ArrayBuilders.ensureCapacity(bytes);
      bytes.buffer[bytes.position++] = element;
   }

   @Override
   public final Object toBuilder(Object value) {
      byte[] bytes = (byte[])value;
      ByteArrayBuilder builder = new ByteArrayBuilder();
      builder.buffer = bytes;
      builder.position = bytes.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object newEmpty() {
      return new byte[0];
   }

   @Override
   public final void writeAll(Encoder encoder, Object content, int size) {
      byte[] bytes = (byte[])content;

      for(int index = 0; index < size; ++index) {
         byte element = bytes[index];
         encoder.encodeElement(this.descriptor, index);
         encoder.encodeByte(element);
      }

   }

   public ByteArrayField(ElementSerializer elementSerializer) {
      super(elementSerializer);
   }
}
