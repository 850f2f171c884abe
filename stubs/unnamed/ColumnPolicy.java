package unnamed;

/** Stand-in for Compose UI's MeasurePolicy under the name the callers use; a plain MeasurePolicy. */
public class ColumnPolicy extends MeasurePolicy {
    public ColumnPolicy(String kind, Object arrangement, Object alignment, boolean propagateMinConstraints) {
        super(kind, arrangement, alignment, propagateMinConstraints);
    }
}
