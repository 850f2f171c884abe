package unnamed;

/** Stand-in for the Compose map library's SymbolAnchor: each constant carries its style literal. */
public enum SymbolAnchor implements LiteralProvider {
    Center(new StringLiteral("center"));

    private final StringLiteral literal;

    SymbolAnchor(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
