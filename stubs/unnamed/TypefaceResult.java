package unnamed;

/** Stand-in for Compose UI's TypefaceResult.Immutable: a resolved typeface, which may be cached. */
public final class TypefaceResult extends t23 {
    public final Object value;
    public final boolean cacheable;

    public TypefaceResult(Object value) {
        super(value);
        this.value = value;
        this.cacheable = true;
    }
}
