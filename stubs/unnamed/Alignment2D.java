package unnamed;

/** Stand-in for a Compose UI alignment under the name the callers use; a plain AlignmentValue. */
public class Alignment2D extends AlignmentValue {
    public Alignment2D(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
