package unnamed;

/** R8's merged b22; kind 13 is the lock a view model provider creates its models under. */
public final class b22 {
    public final byte kind;

    public b22(byte kind) {
        this.kind = kind;
    }
}
