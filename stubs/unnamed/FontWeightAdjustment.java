package unnamed;

/** Stand-in for Compose UI's font weight adjustment (the system's bold-text setting): added to every requested weight. */
public final class FontWeightAdjustment {
    public final int adjustment;

    public FontWeightAdjustment(int adjustment) {
        this.adjustment = adjustment;
    }
}
