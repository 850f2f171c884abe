/*
 * Doubly linked key/value nodes kept between head and tail, with lookup and removal by key. Each
 * iterator handed out is also stored as a weak key in iterators. removeEntry notifies every live
 * one before it unlinks a node, so open iterations can adjust, and unreachable iterators drop out
 * of the map by themselves. equals, hashCode and toString all walk the entries through iterator()
 * and so register iterators too.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class ModifiableLinkedMap implements Iterable {
    public Node head;
    public Node tail;
    public final WeakHashMap iterators;
    public int size;

    public ModifiableLinkedMap() {
        this.iterators = new WeakHashMap();
        this.size = 0;
    }

    /**
     * Linear scan from head that calls equals on each node's key, so node keys must not be null; a
     * null lookup key just finds nothing.
     */
    public Node findEntry(Object key) {
        for(Node node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }

        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent; callers cannot tell that null
     * apart from a stored null value.
     */
    public Object removeEntry(Object key) {
        Node node = this.findEntry(key);
        if (node == null) {
            return null;
        } else {
            --this.size;
            WeakHashMap iterators = this.iterators;
            // Listeners run before unlinking, while the node's prev and next links are still
            // intact.
            if (!iterators.isEmpty()) {
                Iterator iterator = iterators.keySet().iterator();

                while(iterator.hasNext()) {
                    RemovalListener listener = (RemovalListener)iterator.next();
                    listener.onRemove(node);
                }
            }

            Node prev = node.prev;
            Node next = node.next;
            if (prev != null) {
                prev.next = next;
            } else {
                this.head = next;
            }

            next = node.next;
            if (next != null) {
                next.prev = prev;
            } else {
                this.tail = prev;
            }

            // Detaches the removed node so it no longer points into the list.
            node.next = null;
            node.prev = null;
            return node.value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ModifiableLinkedMap)) {
            return false;
        } else {
            ModifiableLinkedMap that = (ModifiableLinkedMap)other;
            if (this.size != that.size) {
                return false;
            } else {
                Iterator mine = this.iterator();
                Iterator theirs = that.iterator();
                while (mine.hasNext() && theirs.hasNext()) {
                    Map.Entry entry = (Map.Entry)mine.next();
                    Object otherEntry = theirs.next();
                    // Entries are compared pairwise in iteration order, so the same entries in a
                    // different order are not equal.
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                }

                return !mine.hasNext() && !theirs.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;

        // Sum of the entry hashes, so lists that are equal by the loop in equals also hash equal.
        for(Iterator iterator = this.iterator(); iterator.hasNext(); hash += ((Map.Entry)iterator.next()).hashCode()) {
        }

        return hash;
    }

    @Override
    public final Iterator iterator() {
        NodeIterator iterator = new NodeIterator(this.head, this.tail, (byte) 0);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator iterator = this.iterator();

        while(iterator.hasNext()) {
            builder.append(((Map.Entry)iterator.next()).toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
