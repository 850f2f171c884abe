package unnamed;

/** Stand-in for Compose UI's Alignment constants as CarNavigationScreen names them. */
public final class Alignments {
    public static final AlignmentValue boxAlignment = new AlignmentValue(-1.0f, -1.0f);

    private Alignments() {
    }
}
