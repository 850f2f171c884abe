package unnamed;

/** Stand-in for the Compose map library's TextPitchAlignment: each constant carries its style literal. */
public enum TextPitchAlignment implements LiteralProvider {
    Auto(new StringLiteral("auto"));

    private final StringLiteral literal;

    TextPitchAlignment(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
