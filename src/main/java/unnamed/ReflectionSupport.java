package unnamed;

/** The reflection helpers available on this runtime. */
public final class ReflectionSupport implements ReflectionAccessor {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
