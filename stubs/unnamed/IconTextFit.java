package unnamed;

/** Stand-in for the Compose map library's IconTextFit: each constant carries its style literal. */
public enum IconTextFit implements LiteralProvider {
    None(new StringLiteral("none"));

    private final StringLiteral literal;

    IconTextFit(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
