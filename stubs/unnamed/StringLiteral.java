package unnamed;

/** Stand-in for the Compose map library's string literal of a style enum (such as "map" or "viewport"). */
public final class StringLiteral {
    public final String value;

    public StringLiteral(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringLiteral && ((StringLiteral) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
