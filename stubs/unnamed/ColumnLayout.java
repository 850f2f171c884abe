package unnamed;

/** Stand-in for foundation's columnMeasurePolicy: the arrangement and alignment as a plain policy. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy policy(Object verticalArrangement, AlignmentValue horizontalAlignment, mw composer, int changed) {
        return new ColumnPolicy("Column", verticalArrangement, horizontalAlignment, false);
    }
}
