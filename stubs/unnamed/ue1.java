package unnamed;

/** R8's merged ue1; kind 23 holds the float decay spec (l) of a vectorized decay spec. */
public final class ue1 {
    public final Object l;
    public final byte kind;

    public ue1(Object value, byte kind) {
        this.l = value;
        this.kind = kind;
    }
}
