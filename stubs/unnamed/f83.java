package unnamed;

/**
 * Stand-in for Compose UI's ViewConfiguration under R8's short name: the platform's long-press timeout in ms
 * (c) and the minimum touch target size (e, 48 x 48 dp packed as a DpSize: two floats).
 */
public final class f83 {
    public static final f83 PLATFORM = new f83();

    public long c() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    public long e() {
        return ((long) Float.floatToRawIntBits(48f) << 32) | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);
    }
}
