package unnamed;

/** Stand-in for the Compose map library's SymbolZOrder: each constant carries its style literal. */
public enum SymbolZOrder implements LiteralProvider {
    Auto(new StringLiteral("auto"));

    private final StringLiteral literal;

    SymbolZOrder(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
