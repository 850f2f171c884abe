package unnamed;

/** Stand-in for Compose UI's Alignment.Center under R8's short name. */
public final class vb0 {
    public static final AlignmentValue p = new AlignmentValue(0.0f, 0.0f);

    private vb0() {
    }
}
