package unnamed;

/**
 * The declaration order fixes each constant's ordinal. $ENTRIES is built once from values().
 */
public enum SecurityMode {
    Inherit,
    SecureOn,
    SecureOff;

    private static final EnumRandomAccess $ENTRIES = new EnumEntriesList(values());
}
