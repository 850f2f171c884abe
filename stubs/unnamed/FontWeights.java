package unnamed;

/** Stand-in for Compose UI's FontWeight constants the screens use. */
public final class FontWeights {
    public static final FontWeight LABEL = new FontWeight(500);
    public static final FontWeight emphasis = new FontWeight(600);

    private FontWeights() {
    }
}
