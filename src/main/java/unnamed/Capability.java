package unnamed;

/** A marker the merged formatter class carries. */
public interface Capability {
}
