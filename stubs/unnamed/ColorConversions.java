package unnamed;

/** Stand-in for Compose UI's Color(Int) constructor function. */
public final class ColorConversions {
    private ColorConversions() {
    }

    public static long fromArgb(int argb) {
        return ColorUtils.fromArgb(argb);
    }
}
