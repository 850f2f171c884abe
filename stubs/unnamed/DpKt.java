package unnamed;

/** Stand-in for foundation's RoundedCornerShape(size: Dp) under R8's name. */
public final class DpKt {
    private DpKt() {
    }

    public static RoundedShape c(float dp) {
        return CornerShapes.rounded(dp);
    }
}
