package unnamed;

/** Stand-in for a value held for a converter (read back as it is). */
public final class ConvertedValue {
    public final Object value;

    public ConvertedValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConvertedValue && java.util.Objects.equals(((ConvertedValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
