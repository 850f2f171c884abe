package unnamed;

/** Stand-in for a Compose UI alignment under the name the callers use; a plain AlignmentValue. */
public class ContentAlignment extends AlignmentValue {
    public ContentAlignment(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
