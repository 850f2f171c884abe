package unnamed;

/**
 * Stand-in for a helper of the Compose map library's LayerManager that the tree names RegexFlag; the
 * manager only builds it with itself as owner.
 */
public final class RegexFlag {
    public final LayerManager owner;

    public RegexFlag(LayerManager owner) {
        this.owner = owner;
    }
}
