package unnamed;

/**
 * Stand-in for Compose UI's SemanticsConfiguration of a node: its properties (k), whether it merges its
 * descendants' semantics (m) and whether it clears theirs (n).
 */
public final class SemanticsNode {
    public final SemanticsMap k;
    public boolean m;
    public boolean n;
    /** The node's configuration as VectorPropertyType's comparator reads it: this stand-in is its own. */
    public final SemanticsNode config = this;
    /** Its properties (k), under that comparator's name. */
    public final SemanticsMap entries;

    public SemanticsNode(SemanticsMap map, boolean mergeDescendants, boolean clearAndSet) {
        this.k = map;
        this.entries = map;
        this.m = mergeDescendants;
        this.n = clearAndSet;
    }

    public SemanticsNode() {
        this(new SemanticsMap(), false, false);
    }

    /** A copy. */
    public SemanticsNode b() {
        return new SemanticsNode(k.copy(), m, n);
    }

    /** Merges a child's properties: keys this one lacks are taken; the text lists are joined. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void d(SemanticsNode child) {
        SemanticsMap other = child.k;
        for (int i = 0; i < other.size(); i++) {
            Object key = other.b[i];
            Object mine = k.g(key);
            if (mine == null) {
                k.set(key, other.c[i]);
            } else if (mine instanceof java.util.List && other.c[i] instanceof java.util.List) {
                java.util.List joined = new java.util.ArrayList((java.util.List) mine);
                joined.addAll((java.util.List) other.c[i]);
                k.set(key, joined);
            }
        }
    }
}
