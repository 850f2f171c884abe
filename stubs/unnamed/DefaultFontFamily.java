package unnamed;

/** Stand-in for Compose UI's FontFamily.Default: the platform's default typeface. */
public final class DefaultFontFamily extends FontFamily {
}
