package unnamed;

/** Stand-in for Ferrostar's distance unit system (renamed into this package). */
public enum UnitSystem {
    SI,
    IMPERIAL,
    IMPERIAL_WITH_YARDS
}
