package unnamed;

/** Stand-in for foundation's box measure policy factory as CarNavigationScreen names it. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy measurePolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment, propagateMinConstraints);
    }
}
