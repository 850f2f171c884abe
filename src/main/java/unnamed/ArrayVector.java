package unnamed;

/** A growable vector over an array (the runtime's MutableVector): the first {@code size} entries of {@code content} are its items. */
public final class ArrayVector {
    public Object[] content;
    public int size;

    public ArrayVector(Object[] content) {
        this.content = content;
    }
}
