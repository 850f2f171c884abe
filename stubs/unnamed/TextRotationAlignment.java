package unnamed;

/** Stand-in for the Compose map library's TextRotationAlignment: each constant carries its style literal. */
public enum TextRotationAlignment implements LiteralProvider {
    Auto(new StringLiteral("auto"));

    private final StringLiteral literal;

    TextRotationAlignment(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
