package unnamed;

/** Stand-in for Compose UI's TextUnit accessors under R8's names (see TextUnitKt for the packing). */
public final class TextUnit {
    private TextUnit() {
    }

    /** The unit type bits of a text unit. */
    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    /** The value of a text unit. */
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
