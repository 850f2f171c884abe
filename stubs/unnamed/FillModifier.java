package unnamed;

/** Stand-in for foundation's FillElement (fillMaxWidth/Height/Size): direction and fraction as plain values. */
public class FillModifier extends PlainElement {
    public final FillDirection direction;
    public final float fraction;

    public FillModifier(FillDirection direction, float fraction) {
        super("fill", direction, fraction);
        this.direction = direction;
        this.fraction = fraction;
    }
}
