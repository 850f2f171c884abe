package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/** How a snapshot state compares an old and a new value: the real SnapshotMutationPolicy. */
public interface EqualityPolicy extends SnapshotMutationPolicy<Object> {
}
