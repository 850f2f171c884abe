package unnamed;

/** TimedValue under R8's names of its members: a (assign) and b (create for a snapshot id). */
public abstract class zq2 extends TimedValue {
    protected zq2(long time) {
        super(time);
    }

    public abstract void a(zq2 other);

    public abstract zq2 b(long time);

    @Override
    public final void assign(TimedValue other) {
        a((zq2) other);
    }

    @Override
    public final TimedValue create(long time) {
        return b(time);
    }
}
