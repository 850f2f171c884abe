package unnamed;

/** Stand-in for ConstraintLayout's solver: how a widget's width or height is set (fixed, or wrapping its content). */
public enum SizeBehavior {
    FIXED,
    WRAP_CONTENT
}
