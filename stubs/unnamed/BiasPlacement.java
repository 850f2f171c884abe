package unnamed;

/** Stand-in for a Compose UI alignment under the name the callers use; a plain AlignmentValue. */
public class BiasPlacement extends AlignmentValue {
    public BiasPlacement(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
