package unnamed;

/** The Compose map library's applier over a style node under R8's name, as SessionBindCoroutine builds it: a {@link MapApplier} over the node's LayerManager. */
public final class le1 extends MapApplier {
    public le1(StyleNode node) {
        super(node.root, node.style);
    }
}
