package unnamed;

/** Stand-in for Compose UI's Role: its int value (a): 0 button, 1 checkbox, 2 switch, 3 radio, 4 tab, 5 image, 6 dropdown, 7 value picker. */
public final class Role {
    public final int a;

    public Role(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Role && ((Role) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
