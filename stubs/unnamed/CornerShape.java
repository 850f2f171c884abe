package unnamed;

/** Stand-in for foundation's RoundedCornerShape: the corner size in dp or in percent, as a plain value. */
public class CornerShape implements ShapeSpec {
    public final float dp;
    public final int percent;

    public CornerShape(float dp, int percent) {
        this.dp = dp;
        this.percent = percent;
    }

    /** A rounded rectangle whose corners are the dp size in px, or the percent of the smaller side. */
    @Override
    public ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float radius = percent >= 0 ? Math.min(width, height) * percent / 100.0f : density.toPx(dp);
        long corner = ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 0xFFFFFFFFL);
        return new RoundedOutline(new RoundedRect(0.0f, 0.0f, width, height, corner, corner, corner, corner));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerShape && Float.compare(((CornerShape) o).dp, dp) == 0 && ((CornerShape) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dp) * 31 + percent;
    }

    @Override
    public String toString() {
        return percent >= 0 ? "RoundedCornerShape(" + percent + "%)" : "RoundedCornerShape(" + dp + ".dp)";
    }
}
