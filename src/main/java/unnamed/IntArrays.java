package unnamed;

/** androidx.collection's shared empty int array. */
public final class IntArrays {
    public static final int[] EMPTY = androidx.collection.internal.ContainerHelpersKt.EMPTY_INTS;

    private IntArrays() {
    }
}
