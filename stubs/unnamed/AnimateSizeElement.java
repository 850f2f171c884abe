package unnamed;

/** Stand-in for animation's animateContentSize element: the spring it would animate with, as a plain value. */
public final class AnimateSizeElement extends PlainElement {
    public AnimateSizeElement(SpringSettings spec) {
        super("animateContentSize", spec);
    }
}
