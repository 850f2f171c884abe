package unnamed;

/**
 * Stand-in for foundation's text modifier node as it produces its colour: its text style and the
 * composition locals of where it sits (currentValueOf reads one of them).
 */
public class StyledNode {
    public TextStyle style;
    public CompositionContext locals;

    public StyledNode(TextStyle style, CompositionContext locals) {
        this.style = style;
        this.locals = locals;
    }

    public Object currentValueOf(Object local) {
        return locals.get(local);
    }
}
