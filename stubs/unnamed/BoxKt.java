package unnamed;

/** Stand-in for foundation's rowMeasurePolicy under R8's name (a). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy a(Object horizontalArrangement, AlignmentValue verticalAlignment, mw composer, int changed) {
        return new MeasurePolicy("Row", horizontalArrangement, verticalAlignment, false);
    }
}
