package unnamed;

/** Stand-in for foundation's size modifiers under the names the screens use; the fills are PaddingModifiersKt's. */
public final class SizeModifiers {
    public static final FillModifier bothFill = PaddingModifiersKt.bothFill;
    public static final FillModifier fillMaxSize = PaddingModifiersKt.bothFill;
    public static final FillElement FILL_WIDTH = new FillElement(FillDirection.Horizontal, 1.0f);

    private SizeModifiers() {
    }

    public static Modifier2 fillMaxWidth(Modifier2 modifier, float fraction) {
        return PaddingModifiersKt.fillWidth(modifier, fraction);
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, 0));
    }
}
