package unnamed;

/** A factory of snapshot-backed holders (TypedHolder builds them by kind through its construct()). */
public interface SnapshotFactory {
}
