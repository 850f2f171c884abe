/*
 * Growable float buffer: ensureCapacity at least doubles the array when it is too small, and build
 * copies out exactly the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilderBase {
    public int size;
    public float[] buffer;

    @Override
    public final Object build() {
        float[] buffer = this.buffer;
        int size = this.size;
        // The copy is a separate array, so later writes to buffer do not change an array already
        // built.
        return Arrays.copyOf(buffer, size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        float[] tmp = this.buffer;
        if (tmp.length < requiredCapacity) {
            // New length is max(required, double the old length): a 4-slot buffer asked for 5
            // grows to 8, and asked for 20 grows to 20.
            this.buffer = Arrays.copyOf(tmp, Math.max(requiredCapacity, tmp.length * 2));
        }
    }

    @Override
    public final int getSize() {
        return size;
    }
}
