package unnamed;

/** Stand-in for the companion of the Compose map library's number expression; it holds nothing. */
public final class FloatExpressionCompanion {
}
