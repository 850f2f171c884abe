package unnamed;

/** Stand-in for Compose UI's default content alignment (top start) as a plain value. */
public final class AlignmentOption extends AlignmentValue {
    public static final AlignmentOption DEFAULT = new AlignmentOption(-1.0f, -1.0f);

    public AlignmentOption(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
