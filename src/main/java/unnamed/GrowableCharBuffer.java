/*
 * Collects chars in buf, with count as the used length; build returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableCharBuffer extends ArrayBuilder {
    public char[] buf;
    public int count;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buf, this.count);
    }

    @Override
    public final void ensureCapacity(int i) {
        char[] cArr = this.buf;
        if (cArr.length < i) {
            // Grows to twice the old length or to i, whichever is larger: length 8 with i 20 gives
            // 20, with i 10 gives 16.
            int length = cArr.length * 2;
            this.buf = Arrays.copyOf(cArr, i < length ? length : i);
        }
    }

    @Override
    public final int getPosition() {
        return this.count;
    }
}
