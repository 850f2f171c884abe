package unnamed;

/** Stand-in for Compose UI's Offset arithmetic on packed offsets (x float bits high, y low). */
public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static float xOf(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float yOf(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long pack(float x, float y) {
        return of(x, y);
    }

    public static long add(long a, long b) {
        return of(xOf(a) + xOf(b), yOf(a) + yOf(b));
    }
}
