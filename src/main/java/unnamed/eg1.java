package unnamed;

/**
 * R8's merged static helpers: each member stands for the library function its callers use.
 */
public final class eg1 {
    private eg1() {
    }
}
