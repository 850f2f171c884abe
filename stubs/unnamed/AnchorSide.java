package unnamed;

/** Stand-in for ConstraintLayout's solver (not a dependency of the app): the side of a widget an anchor sits on. */
public enum AnchorSide {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
