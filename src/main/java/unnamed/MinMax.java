package unnamed;

/**
 * Declaration order fixes ordinal() and values(), and reordering the constants changes both.
 */
public enum MinMax {
    Min,
    Max;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    MinMax() {}
}
