package unnamed;

/**
 * Stand-in for the Compose map library's layer-node factories (an R8 lambda group picked by kind).
 * Kind 3 makes the node of a symbol layer with the given id over the given source, placed on top.
 */
public final class FactoryLambda implements FactoryFunction {
    public final String id;
    public final SourceHandle source;
    public final byte kind;

    public FactoryLambda(String id, SourceHandle source, byte kind) {
        this.id = id;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LayerNode(new SymbolLayerHandle(id, source), TopAnchor.INSTANCE);
    }
}
