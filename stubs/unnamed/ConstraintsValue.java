package unnamed;

/** Stand-in for Compose UI's Constraints: the packed constraints long. */
public final class ConstraintsValue {
    public final long packed;

    public ConstraintsValue(long packed) {
        this.packed = packed;
    }
}
