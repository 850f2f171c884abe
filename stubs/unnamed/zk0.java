package unnamed;

/** Stand-in for Compose UI's FontStyle under R8's name: its value (a), 0 normal and 1 italic. SlantSpec is its named form. */
public abstract class zk0 {
    public final int a;

    protected zk0(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zk0 && ((zk0) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
