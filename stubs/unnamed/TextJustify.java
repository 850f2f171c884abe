package unnamed;

/** Stand-in for the Compose map library's TextJustify: each constant carries its style literal. */
public enum TextJustify implements LiteralProvider {
    Center(new StringLiteral("center"));

    private final StringLiteral literal;

    TextJustify(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
