/*
 * Singleton whose serializer() returns the shared rn0.f instance.
 */
package unnamed;

public final class SerializerHolder {
   public static final SerializerHolder INSTANCE = new SerializerHolder();

   public final r11 serializer() {
      return rn0.f;
   }
}
