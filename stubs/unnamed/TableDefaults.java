package unnamed;

/** Stand-in for animation-core's default keyframe easing (linear). */
public final class TableDefaults {
    public static final Easing DEFAULT = fraction -> fraction;

    private TableDefaults() {
    }
}
