package unnamed;

/** Stand-in for foundation's rowMeasurePolicy: the arrangement and alignment as a plain policy. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, AlignmentValue verticalAlignment, mw composer, int changed) {
        return new RowPolicy("Row", horizontalArrangement, verticalAlignment, false);
    }
}
