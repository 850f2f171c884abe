package unnamed;

/** Stand-in for Ferrostar's expand/collapse handle of the instruction banner: an icon button that runs onClick. */
public final class ExpandToggle {
    private ExpandToggle() {
    }

    public static void toggleButton(boolean expanded, Modifier2 modifier, long color, Callback onClick, mw composer, int changed) {
        UiNodes.iconButton(composer, onClick, modifier, expanded ? "Collapse" : "Expand", true, null);
    }
}
