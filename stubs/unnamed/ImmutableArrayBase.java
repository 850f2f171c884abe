package unnamed;

import java.util.AbstractList;

/**
 * Stand-in for Guava's ImmutableList as R8 merged it into the app (Guava is no dependency of the app, and its
 * constructor is package-private): a list that refuses changes (AbstractList's add, set and remove throw),
 * whose subclass hands out the array it reads from.
 */
public abstract class ImmutableArrayBase extends AbstractList<Object> {
    /** Copies the elements to the start of dst; returns how many. */
    public abstract int copyIntoArray(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalLength();
}
