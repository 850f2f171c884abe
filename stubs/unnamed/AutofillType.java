package unnamed;

/** Stand-in for Compose UI's ContentDataType / autofill type: an int value. */
public final class AutofillType {
    public final int value;

    public AutofillType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AutofillType && ((AutofillType) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
