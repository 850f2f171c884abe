/*
 * Growable buffer of long values in which size counts the used slots of values. toArray returns a
 * copy trimmed to those slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuffer {

    public long[] values;

    public int size;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(values, size);
    }

    // Grows to at least twice the current length
    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = values;
        // Grows only when the array is shorter than requested, to the larger of the request and
        // double the old length. For a length of 4, a request for 5 grows it to 8 and a request
        // for 20 grows it to 20.
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(jArr, i);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
