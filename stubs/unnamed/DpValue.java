package unnamed;

/** Stand-in for Compose UI's Dp: a value in dp. */
public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DpValue && java.util.Objects.equals(((DpValue) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
