package unnamed;

import android.util.SparseArray;

/**
 * A node of emoji2's metadata trie: children by code point; the node where an emoji's code points
 * end holds that emoji.
 */
public final class uh1 {
    private final SparseArray<uh1> children;
    public q23 data;

    public uh1(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    // Adds entry under its code points start..end (inclusive), creating the nodes on the way.
    public void a(q23 entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        uh1 child = children.get(codepoint);
        if (child == null) {
            child = new uh1(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(entry, start + 1, end);
        } else {
            child.data = entry;
        }
    }
}
