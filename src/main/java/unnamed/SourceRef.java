package unnamed;

/** A reference to the source a wrapper hands on to. */
public final class SourceRef {
    public final BaseSource source;

    public SourceRef(BaseSource source) {
        this.source = source;
    }
}
