package unnamed;

/** Stand-in for an R8-merged marker object (kind 2: the default marker). */
public final class ValueMarker {
    public final byte kind;

    public ValueMarker(byte kind) {
        this.kind = kind;
    }
}
