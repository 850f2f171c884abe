/*
 * Implements an immutable list over an array in which only the first count slots are elements. The
 * array is stored as given and exposed through internalArray with start 0 and length count. EMPTY
 * is a shared zero-length instance.
 */
package unnamed;

import java.util.Objects;

public final class FixedObjectList extends ImmutableArrayBase {
    public static final FixedObjectList EMPTY = new FixedObjectList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    public FixedObjectList(int i, Object[] objArr) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        int i = this.count;
        // Copies the live elements to the start of the destination and returns how many were
        // written, so the destination must have at least count slots or arraycopy throws.
        System.arraycopy(this.elements, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.count;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.count;
        // Checks the index against count rather than the array length, so slots past count are
        // never returned, and a null element makes get throw NullPointerException.
        StateCollector.checkElementIndex(i, i2);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
