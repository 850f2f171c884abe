package unnamed;

import java.util.Locale;

/** The performance overlay's size formatter: a byte count as "1.5 GB" from a gigabyte on, else as whole megabytes. */
public final class PerfState implements BoolCallback {
    public final byte kind;

    public PerfState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytes) {
        long value = ((Number) bytes).longValue();
        if (value >= 1L << 30) {
            return String.format(Locale.ROOT, "%.1f GB", value / (double) (1L << 30));
        }
        return (value >> 20) + " MB";
    }
}
