package unnamed;

/** Stand-in for the Compose map library's enum of style literals: each constant gives its literal. */
public interface LiteralProvider {
    StringLiteral getLiteral();
}
