package unnamed;

/** Stand-in for foundation's no-op prefetch handle. */
public final class EmptyHandles {
    public static final PrefetchHandle NONE = () -> { };

    private EmptyHandles() {
    }
}
