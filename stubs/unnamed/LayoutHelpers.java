package unnamed;

/** Stand-in for Compose UI text's per-thread layout cache holder. */
public final class LayoutHelpers {
    public static final ThreadLocal<Object> CACHE = new ThreadLocal<>();

    private LayoutHelpers() {
    }
}
