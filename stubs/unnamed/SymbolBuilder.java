package unnamed;

/**
 * Stand-in for the receiver the Compose map library's symbol-layer setters run on (the tree names it
 * SymbolBuilder): it carries the layer property the setter writes through.
 */
public final class SymbolBuilder {
    public final Object target;

    public SymbolBuilder(Object target) {
        this.target = target;
    }
}
