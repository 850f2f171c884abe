/*
 * Provider whose serializer method always returns the shared DefaultSerializer instance.
 */
package unnamed;

public final class SerializerProvider {

    public DataSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
