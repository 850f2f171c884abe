package unnamed;

/** Stand-in for a Compose UI alignment under the name the callers use; a plain AlignmentValue. */
public class VerticalPlacement extends AlignmentValue {
    public VerticalPlacement(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
