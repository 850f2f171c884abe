package unnamed;

/** Stand-in for the Compose map library's TranslateAnchor: each constant carries its style literal. */
public enum TranslateAnchor implements LiteralProvider {
    Map(new StringLiteral("map"));

    private final StringLiteral literal;

    TranslateAnchor(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
