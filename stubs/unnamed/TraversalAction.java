package unnamed;

/** Stand-in for Compose UI's TraversableNode.TraversalAction. */
public enum TraversalAction {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
