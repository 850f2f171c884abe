package unnamed;

public enum Meridiem {
    AM,
    PM,
    ;

    static {
        $ENTRIES = new EnumEntriesList(values());
    }

    private static final EnumRandomAccess $ENTRIES;
}
