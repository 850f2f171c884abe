package unnamed;

/** Stand-in for a modifier node that tracks a value and invalidates when it changes. */
public class TrackingNode extends AttachableNode {
}
