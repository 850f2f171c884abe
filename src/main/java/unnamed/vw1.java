package unnamed;

/** R8's merged vw1 (like b22): instances told apart by kind; kind 12 is CodecConstants' second instance. */
public final class vw1 {
    public final byte kind;

    public vw1(byte kind) {
        this.kind = kind;
    }
}
