package unnamed;

import java.time.ZoneOffset;

/**
 * Two values R8 left under one name: kotlinx-datetime's UtcOffset (the java.time offset it wraps) and
 * Compose UI's Offset (x and y float bits packed in one long, x high).
 */
public final class OffsetValue {
    public final ZoneOffset zoneOffset;
    public final long packed;

    public OffsetValue(ZoneOffset zoneOffset) {
        this.zoneOffset = zoneOffset;
        this.packed = 0L;
    }

    public OffsetValue(long packed) {
        this.zoneOffset = null;
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetValue && java.util.Objects.equals(((OffsetValue) o).zoneOffset, zoneOffset) && ((OffsetValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return zoneOffset != null ? zoneOffset.hashCode() : Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return zoneOffset != null ? zoneOffset.toString()
                : "Offset(" + Float.intBitsToFloat((int) (packed >>> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
