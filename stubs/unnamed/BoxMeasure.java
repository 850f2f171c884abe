package unnamed;

/** Stand-in for foundation's box measure policy factory as NavigationUiUtils names it. */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static MeasureRule boxMeasurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new MeasureRule("Box", null, alignment, propagateMinConstraints);
    }
}
