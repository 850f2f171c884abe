package unnamed;

/** Stand-in for ConstraintLayout's solver: one side of a widget, with a value fixed from outside if set and the solver's variable. */
public final class WidgetAnchor {
    public final LayoutWidget owner;
    public final AnchorSide side;
    public boolean hasFinalValue;
    public int finalValue;
    public EquationVariable variable;

    public WidgetAnchor(LayoutWidget owner, AnchorSide side) {
        this.owner = owner;
        this.side = side;
    }

    public int getFinalValue() {
        return finalValue;
    }

    public void setFinalValue(int value) {
        finalValue = value;
        hasFinalValue = true;
    }
}
