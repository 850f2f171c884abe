/*
 * Exposes one long constant copied from ColorPalette.DEFAULT at class initialization.
 */
package unnamed;

public abstract class TimeoutDefaults {
    public static final long DEFAULT_VALUE;

    static {
        int marker = ColorPalette.MARKER;
        DEFAULT_VALUE = ColorPalette.DEFAULT;
    }
}
