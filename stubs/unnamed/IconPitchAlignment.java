package unnamed;

/** Stand-in for the Compose map library's IconPitchAlignment: each constant carries its style literal. */
public enum IconPitchAlignment implements LiteralProvider {
    Map(new StringLiteral("map")),
    Auto(new StringLiteral("auto"));

    private final StringLiteral literal;

    IconPitchAlignment(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
