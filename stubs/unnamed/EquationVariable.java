package unnamed;

/** Stand-in for ConstraintLayout's solver: a variable of the equations, holding the value the solver gave it. */
public final class EquationVariable {
    public float value;
}
