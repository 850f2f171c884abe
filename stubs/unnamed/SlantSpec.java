package unnamed;

/** Stand-in for Compose UI's FontStyle (0 normal, 1 italic) as the span style merge names it. */
public final class SlantSpec extends zk0 {
    public SlantSpec(int value) {
        super(value);
    }
}
