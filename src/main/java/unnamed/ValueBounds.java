package unnamed;

/** A value's bounds as MeasureFormatter.validate requires one to be held: a lower and an upper end. */
public final class ValueBounds {
    public final float start;
    public final float end;

    public ValueBounds(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
