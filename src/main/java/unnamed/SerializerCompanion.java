/*
 * Singleton that hands out the shared ItemSerializer as a DataSerializer.
 */
package unnamed;

public final class SerializerCompanion {
   public static final SerializerCompanion INSTANCE = new SerializerCompanion();

   public final DataSerializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
