package unnamed;

import java.util.Arrays;
import java.util.Collection;

/**
 * Stand-in for androidx's MutableVector: content and size (also under R8's b); c adds all of a
 * collection, i tells it is not empty, k removes at an index, add appends.
 */
public final class NodeQueue {
    public Object[] content;
    public int size;
    public int b;

    public NodeQueue(int capacity) {
        content = new Object[Math.max(capacity, 4)];
    }

    public void add(Object item) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2);
        content[size] = item;
        b = ++size;
    }

    public void c(Object collection) {
        for (Object item : (Collection<?>) collection) add(item);
    }

    public boolean i() {
        return size != 0;
    }

    public Object k(int index) {
        Object out = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        b = size;
        return out;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item) {
                k(i);
                return true;
            }
        }
        return false;
    }
}
