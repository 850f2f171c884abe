package unnamed;

/** Stand-in for a lazy list's layout info as prefetching reads it: the constraints items were measured with. */
public class LayoutSnapshot {
    public long constraints;

    public LayoutSnapshot(long constraints) {
        this.constraints = constraints;
    }
}
