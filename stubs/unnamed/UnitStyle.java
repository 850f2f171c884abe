package unnamed;

/** Stand-in for Ferrostar's duration unit style (renamed into this package): "2m" or "2 minutes". */
public enum UnitStyle {
    SHORT,
    LONG
}
