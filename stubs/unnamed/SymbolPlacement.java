package unnamed;

/** Stand-in for the Compose map library's SymbolPlacement: each constant carries its style literal. */
public enum SymbolPlacement implements LiteralProvider {
    Point(new StringLiteral("point"));

    private final StringLiteral literal;

    SymbolPlacement(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
