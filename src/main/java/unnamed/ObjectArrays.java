package unnamed;

/** androidx.collection's shared empty object array. */
public final class ObjectArrays {
    public static final Object[] EMPTY = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    private ObjectArrays() {
    }
}
