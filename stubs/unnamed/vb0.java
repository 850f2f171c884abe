package unnamed;

/** Stand-in for Compose UI's Alignment.Center under R8's short name, with the frame-clock key R8 merged in. */
public final class vb0 {
    public static final AlignmentValue p = new AlignmentValue(0.0f, 0.0f);
    /** The MonotonicFrameClock context key, merged here by R8. */
    public static final androidx.compose.runtime.MonotonicFrameClock.Key P = androidx.compose.runtime.MonotonicFrameClock.Key;

    private vb0() {
    }
}
