package unnamed;

/** Stand-in for Compose UI's Dp helpers. */
public final class DpUtils {
    private DpUtils() {
    }

    /** Dp equality (float equality as Kotlin compares them). */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
