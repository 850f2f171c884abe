package unnamed;

/** Stand-in for Compose UI's RoundRect helpers. */
public final class RectUtils {
    private RectUtils() {
    }

    /** True when all four corners have the same radius, equal in x and y. */
    public static boolean isSimple(RoundedRect r) {
        long radius = r.topLeftRadius;
        return Float.intBitsToFloat((int) (radius >> 32)) == Float.intBitsToFloat((int) radius)
                && radius == r.topRightRadius && radius == r.bottomRightRadius && radius == r.bottomLeftRadius;
    }
}
