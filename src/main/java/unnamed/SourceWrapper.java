/*
 * Wraps a BaseSource in a SourceRef that is created once at construction.
 */
package unnamed;

public final
class SourceWrapper {
    public final
    SourceRef wrapped;

    public SourceWrapper(BaseSource source) {
        super();

        this.wrapped = new SourceRef(source);
    }
}
