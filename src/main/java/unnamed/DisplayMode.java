package unnamed;

/** How much the app's theme shows: the simplified form. */
public enum DisplayMode {
    SIMPLIFIED
}
