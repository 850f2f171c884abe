package unnamed;

/** Stand-in for Ferrostar's distance rounding precision (renamed into this package). */
public enum Precision {
    NEAREST_INTEGER,
    NEAREST_TENTH
}
