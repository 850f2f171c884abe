package unnamed;

/**
 * Stand-in for the Compose map library's compiled expression: a bound expression in the JSON form the
 * MapLibre style takes (an operator call as a list, a constant as itself).
 */
public interface BoundExpression {
    Object toJson();
}
