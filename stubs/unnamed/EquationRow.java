package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for ConstraintLayout's solver: one row, the sum of its terms (variable times factor) plus its
 * constant, which is held equal to 0 or, for an inequality, at least 0. The first term is the variable the
 * row sets.
 */
public final class EquationRow {
    public final LinkedHashMap<EquationVariable, Float> terms = new LinkedHashMap<>();
    public float constant;
    public boolean atLeast;
    public int strength = 8;
}
