package unnamed;

/** Stand-in for Compose UI's TypefaceResult.Immutable under R8's name: the base of TypefaceResult, with its value (k). */
public abstract class t23 {
    public final Object k;

    protected t23(Object value) {
        this.k = value;
    }
}
