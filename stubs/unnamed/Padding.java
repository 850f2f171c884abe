package unnamed;

/** Stand-in for foundation's PaddingValues: start, top, end and bottom in dp, as a plain value. */
public class Padding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public Padding() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Padding)) return false;
        Padding p = (Padding) o;
        return Float.compare(start, p.start) == 0 && Float.compare(top, p.top) == 0 && Float.compare(end, p.end) == 0 && Float.compare(bottom, p.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }

    /**
     * Prints bare numbers, unlike Compose's PaddingValues, whose text names each side and shows dp
     * units.
     */
    @Override
    public String toString() {
        return "Padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
