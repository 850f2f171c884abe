package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for ConstraintLayout's solver (ConstraintLayout is not a dependency of the app): widgets add rows
 * (with their strength) over the variables of their anchors and read their anchors' values; nothing in the
 * app runs a solve.
 */
public final class ConstraintSolver {
    public final ArrayList<EquationRow> rows = new ArrayList<>();

    public EquationVariable variableFor(WidgetAnchor anchor) {
        if (anchor.variable == null) {
            anchor.variable = new EquationVariable();
        }
        return anchor.variable;
    }

    public EquationRow newRow() {
        return new EquationRow();
    }

    public void addRow(EquationRow row) {
        rows.add(row);
    }

    /** variable = value. */
    public void addFixed(EquationVariable variable, int value) {
        EquationRow row = newRow();
        row.terms.put(variable, 1f);
        row.constant = -value;
        row.strength = 10;
        addRow(row);
    }

    /** a = b + margin. */
    public void addEquals(EquationVariable a, EquationVariable b, int margin, int strength) {
        addRow(difference(a, b, margin, strength, false));
    }

    /** a >= b + margin. */
    public void addAtLeast(EquationVariable a, EquationVariable b, int margin, int strength) {
        addRow(difference(a, b, margin, strength, true));
    }

    private EquationRow difference(EquationVariable a, EquationVariable b, int margin, int strength, boolean atLeast) {
        EquationRow row = newRow();
        row.terms.put(a, 1f);
        row.terms.merge(b, -1f, Float::sum);
        row.constant = -margin;
        row.strength = strength;
        row.atLeast = atLeast;
        return row;
    }

    /** The solved value of an anchor, rounded to whole pixels. */
    public static int anchorValue(WidgetAnchor anchor) {
        return anchor.variable == null ? 0 : Math.round(anchor.variable.value);
    }
}
