package unnamed;

/** Stand-in for the Compose map library's IconRotationAlignment: each constant carries its style literal. */
public enum IconRotationAlignment implements LiteralProvider {
    Map(new StringLiteral("map")),
    Auto(new StringLiteral("auto"));

    private final StringLiteral literal;

    IconRotationAlignment(StringLiteral literal) {
        this.literal = literal;
    }

    @Override
    public StringLiteral getLiteral() {
        return literal;
    }
}
