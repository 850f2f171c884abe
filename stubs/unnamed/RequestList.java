package unnamed;

import java.util.Arrays;

/** Stand-in for androidx's MutableVector of pending requests: items and size. */
public final class RequestList {
    public Object[] items;
    public int size;

    public RequestList(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) items = Arrays.copyOf(items, Math.max(4, size * 2));
        items[size++] = item;
    }

    public boolean remove(Object item) {
        for (int i = 0; i < size; i++) {
            // Matches by identity here; androidx's MutableVector removes the first equals() match.
            if (items[i] == item) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                items[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
