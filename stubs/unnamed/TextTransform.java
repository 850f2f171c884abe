package unnamed;

/** Stand-in for the Compose map library's TextTransform: each constant carries its style literal. */
public enum TextTransform implements LiteralProvider {
    None(new StringLiteral("none"));

    private final StringLiteral literal;

    TextTransform(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
