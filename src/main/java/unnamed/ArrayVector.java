package unnamed;

/** A growable vector over an array (the runtime's MutableVector): the first {@code size} entries of {@code content} are its items. */
public final class ArrayVector {
    public Object[] content;
    public int size;

    public ArrayVector(Object[] content) {
        this.content = content;
    }

    /** Adds an item at the end, growing the array as needed. */
    public void add(Object item) {
        if (size == content.length) content = java.util.Arrays.copyOf(content, Math.max(4, size * 2));
        content[size++] = item;
    }

    /** Removes the first item equal to the given one (remove under R8's name j); false when there is none. */
    public boolean j(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                System.arraycopy(content, i + 1, content, i, size - i - 1);
                content[--size] = null;
                return true;
            }
        }
        return false;
    }
}
