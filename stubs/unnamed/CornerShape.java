package unnamed;

/** Stand-in for foundation's RoundedCornerShape: the corner size in dp or in percent, as a plain value. */
public class CornerShape implements ShapeSpec {
    public final float dp;
    public final int percent;

    public CornerShape(float dp, int percent) {
        this.dp = dp;
        this.percent = percent;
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
