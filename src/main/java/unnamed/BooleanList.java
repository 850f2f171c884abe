/*
 * Growable boolean buffer whose build returns a copy trimmed to the written position.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ArrayBuilder {

    public boolean[] buffer;

    public int position;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.position);
    }

    @Override
    public final void ensureCapacity(int i) {
        boolean[] current = this.buffer;
        if (current.length < i) {
            // The new length is the larger of double the current length and i; e.g. length 8 with
            // i 10 gives 16, and with i 20 gives 20.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int size() {
        return this.position;
    }
}
