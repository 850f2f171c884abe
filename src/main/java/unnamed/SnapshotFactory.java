package unnamed;

/**
 * An animation spec that turns into its vectorized form for a converter (animation-core's
 * vectorize); TypedHolder's keyframes kind builds the keyframe table.
 */
public interface SnapshotFactory {
    EntryTable createTable(VectorConverter converter);
}
