package unnamed;

/** Stand-in for foundation's Box: its measure policy factory and the content-less Box composable. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static LayoutPolicy boxPolicy(AlignmentValue alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box", null, alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(int changed, mw composer, Modifier2 modifier) {
        UiNodes.node(composer, "Layout", boxPolicy(AlignmentOption.DEFAULT, false), modifier, null, null);
    }
}
