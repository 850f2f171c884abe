package unnamed;

/** A growable primitive array filled while decoding (kotlinx.serialization's PrimitiveArrayBuilder). */
public abstract class ArrayBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
