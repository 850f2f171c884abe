package unnamed;

/**
 * A growable primitive array that a serializer fills while decoding (kotlinx.serialization's
 * PrimitiveArrayBuilder). Its element count is known as size or as position.
 */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public int size() {
        return getPosition();
    }

    public int getPosition() {
        return size();
    }
}
