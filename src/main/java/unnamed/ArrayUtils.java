package unnamed;

/**
 * Merged static helpers. Each member stands for the library function its callers use (Compose,
 * coroutines, serialization); they are added by the part of the program that owns that library.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }
}
