package unnamed;

/** Stand-in for Compose UI's TextUnit packing (see TextUnitKt): a type and a float value in one long. */
public final class TextUnitPacking {
    private TextUnitPacking() {
    }

    public static long pack(long type, float value) {
        return TextUnitKt.pack(type, value);
    }

    /** value.sp. */
    public static long packValue(float value) {
        return TextUnitKt.pack(TextUnitKt.SP, value);
    }
}
