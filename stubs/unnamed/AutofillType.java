package unnamed;

/** Stand-in for Compose UI's ContentDataType / autofill type: an int value. */
public final class AutofillType {
    public final int a;

    public AutofillType(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AutofillType && ((AutofillType) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
