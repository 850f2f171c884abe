package unnamed;

/** Stand-in for foundation's fill Direction. */
public enum FillDirection {
    Vertical, Horizontal, Both
}
