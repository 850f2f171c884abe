package unnamed;

/** The reflection helpers available on this runtime. */
public final class ReflectionSupport {
    public static final ReflectionSupport INSTANCE = new ReflectionSupport();

    private ReflectionSupport() {
    }
}
