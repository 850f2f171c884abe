package unnamed;

import android.util.SparseArray;

/**
 * A node of emoji2's metadata trie: children by code point; the node where an emoji's code points
 * end holds that emoji.
 */
public final class EmojiTrieNode {
    private final SparseArray<EmojiTrieNode> children;
    public EmojiMetadataEntry data;

    public EmojiTrieNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    // Adds entry under its code points start..end (inclusive), creating the nodes on the way.
    public void a(EmojiMetadataEntry entry, int start, int end) {
        int codepoint = entry.codepointAt(start);
        EmojiTrieNode child = children.get(codepoint);
        if (child == null) {
            child = new EmojiTrieNode(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(entry, start + 1, end);
        } else {
            child.data = entry;
        }
    }
}
