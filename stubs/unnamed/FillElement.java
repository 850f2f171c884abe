package unnamed;

/** Stand-in for foundation's FillElement under the name NavigationUiUtils uses; a plain FillModifier. */
public final class FillElement extends FillModifier {
    public FillElement(FillDirection direction, float fraction) {
        super(direction, fraction);
    }
}
