package unnamed;

/** The applier over a node tree under R8's name, as SessionBindCoroutine builds it from its root node; see {@link NodeApplier}. */
public final class le1 extends NodeApplier {
    public le1(Object root) {
        super(root);
    }
}
