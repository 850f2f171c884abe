package unnamed;

/** Stand-in for Compose UI's default content alignment (top start) as a plain value; also the default instruction row theme the maneuver banner is given ({@link InstructionTheme}). */
public final class AlignmentOption extends AlignmentValue implements InstructionTheme {
    public static final AlignmentOption DEFAULT = new AlignmentOption(-1.0f, -1.0f);

    public AlignmentOption(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
