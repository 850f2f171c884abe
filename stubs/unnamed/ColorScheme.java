package unnamed;

/** Stand-in for material3's ColorScheme as the app reads it: primary and secondary text colours. */
public final class ColorScheme {
    public final long primaryText;
    public final long secondaryText;

    public ColorScheme(long primaryText, long secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
