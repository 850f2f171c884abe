package unnamed;

/**
 * R8's merged static helpers. Each member stands for the library function its callers use (Compose,
 * coroutines, serialization); they are added by the part of the program that owns that library.
 */
public final class eg1 {
    private eg1() {
    }
}
