package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Stand-in for ConstraintLayout's solver (ConstraintLayout is not a dependency of the app): widgets add rows
 * over the variables of their anchors; solve() relaxes the rows, weaker ones first so stronger ones have the
 * last word, until the values settle; widgets then read their anchors' values.
 */
public final class ConstraintSolver {
    public final ArrayList<EquationRow> rows = new ArrayList<>();
    public final ArrayList<EquationVariable> variables = new ArrayList<>();

    public EquationVariable variableFor(WidgetAnchor anchor) {
        if (anchor.variable == null) {
            anchor.variable = new EquationVariable();
            variables.add(anchor.variable);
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

    public void solve() {
        ArrayList<EquationRow> ordered = new ArrayList<>(rows);
        ordered.sort(Comparator.comparingInt(row -> row.strength));
        for (int pass = 0; pass < 50; pass++) {
            boolean changed = false;
            for (EquationRow row : ordered) {
                var first = row.terms.entrySet().iterator().next();
                EquationVariable subject = first.getKey();
                float factor = first.getValue();
                if (factor == 0f || (row.atLeast && row.sumWithout(null) >= 0f)) {
                    continue;
                }
                float value = -row.sumWithout(subject) / factor;
                if (Math.abs(value - subject.value) > 1e-4f) {
                    subject.value = value;
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** The solved value of an anchor, rounded to whole pixels. */
    public static int anchorValue(WidgetAnchor anchor) {
        return anchor.variable == null ? 0 : Math.round(anchor.variable.value);
    }
}
