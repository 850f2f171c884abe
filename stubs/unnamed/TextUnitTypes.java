package unnamed;

/** Stand-in for Compose UI's TextUnitType values (Unspecified, Sp, Em) and the type of a packed text unit. */
public final class TextUnitTypes {
    public static final TextUnitType[] values = {new TextUnitType(0L), new TextUnitType(TextUnitKt.SP), new TextUnitType(TextUnitKt.EM)};

    private TextUnitTypes() {
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xFF00000000L;
    }
}
