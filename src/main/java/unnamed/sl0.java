package unnamed;

/** R8's merged back-press handler: kind d, and e what it works on (kind 0: a vl0 fragment manager). */
public final class sl0 {
    public final int d;
    public final Object e;

    public sl0(Object target, int kind) {
        this.e = target;
        this.d = kind;
    }
}
