/*
 * Holds one shared instance of this MatrixUtils subclass, reachable through INSTANCE.
 */
package unnamed;

public final class EmptyTypefaceSnapshot extends MatrixUtils {
    public static final EmptyTypefaceSnapshot INSTANCE = new EmptyTypefaceSnapshot();
}
