package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's hash table sizing (ScatterMapKt), as the open-addressing maps read it. */
public final class HashTableMath {
    /** The shared control group of a table with no slots. */
    public static final long[] EMPTY_GROUP = ScatterMapKt.EmptyGroup;

    private HashTableMath() {
    }

    public static int loadedCapacity(int capacity) {
        return ScatterMapKt.loadedCapacity(capacity);
    }

    public static int unloadedCapacity(int capacity) {
        return ScatterMapKt.unloadedCapacity(capacity);
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }

    public static int normalizeCapacity(int capacity) {
        return ScatterMapKt.normalizeCapacity(capacity);
    }
}
