/*
 * ValueProvider that holds one ContentFunction, set at construction and never replaced.
 */
package unnamed;

public final
class ProviderWrapper implements ValueProvider {
    public final
    ContentFunction source;

    public ProviderWrapper(ContentFunction source) {
        super();

        this.source = source;
    }
}
