package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose UI's SemanticsConfiguration map, laid out as androidx.collection's ScatterMap so
 * UiHelpers can scan it: metadata (a) holds one control byte a slot, 8 a long (0x80 empty, below 128
 * full), keys (b) and values (c) the entries; the last metadata long is a copy never scanned.
 */
public final class SemanticsMap {
    public long[] a;
    public Object[] b;
    public Object[] c;
    private int size;

    public SemanticsMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        int groups = (capacity + 1) / 8 + 1;
        a = new long[groups];
        Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity];
        c = new Object[capacity];
    }

    private boolean full(int index) {
        return ((a[index >> 3] >>> ((index & 7) * 8)) & 0xFFL) < 128L;
    }

    private void mark(int index) {
        int shift = (index & 7) * 8;
        a[index >> 3] &= ~(0xFFL << shift);
    }

    /** The value of a key, or null. */
    public Object g(Object key) {
        for (int i = 0; i < b.length; i++) {
            if (full(i) && b[i].equals(key)) return c[i];
        }
        return null;
    }

    /** g under its full name. */
    public Object get(Object key) {
        return g(key);
    }

    public void set(Object key, Object value) {
        for (int i = 0; i < b.length; i++) {
            if (full(i) && b[i].equals(key)) {
                c[i] = value;
                return;
            }
        }
        if (size == b.length) {
            Object[] keys = b, values = c;
            allocate(keys.length * 2 + 1);
            size = 0;
            for (int i = 0; i < keys.length; i++) set(keys[i], values[i]);
        }
        mark(size);
        b[size] = key;
        c[size] = value;
        size++;
    }

    /** Removes a key's entry, moving the last entry into its slot; returns its value, or null. */
    public Object remove(Object key) {
        for (int i = 0; i < size; i++) {
            if (b[i].equals(key)) {
                Object value = c[i];
                size--;
                b[i] = b[size];
                c[i] = c[size];
                b[size] = null;
                c[size] = null;
                a[size >> 3] |= 0x80L << ((size & 7) * 8);
                return value;
            }
        }
        return null;
    }

    public int size() {
        return size;
    }

    /** A copy of this map. */
    public SemanticsMap copy() {
        SemanticsMap out = new SemanticsMap();
        for (int i = 0; i < size; i++) out.set(b[i], c[i]);
        return out;
    }
}
