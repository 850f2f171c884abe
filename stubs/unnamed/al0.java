package unnamed;

/** Stand-in for Compose UI's FontSynthesis under R8's name: its flags (a), 1 weight and 2 style. SynthesisSpec is its named form. */
public abstract class al0 {
    public final int a;

    protected al0(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof al0 && ((al0) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
