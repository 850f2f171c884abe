package unnamed;

/** A growable primitive array filled while decoding (kotlinx.serialization's PrimitiveArrayBuilder). */
public abstract class ArrayBuilderBase {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();
}
