package unnamed;

/** Stand-in for foundation's RoundedCornerShape factory functions. */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** Corners rounded by a percentage of the shorter side. */
    public static RoundedShape rounded(int percent) {
        return new RoundedShape(Float.NaN, percent);
    }

    /** Corners rounded by a size in dp. */
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp, -1);
    }
}
