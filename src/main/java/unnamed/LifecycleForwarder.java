package unnamed;

/**
 * Forwards lifecycle events to its registry; bridge is the host connection the events belong to and
 * must be there when the lifecycle is destroyed.
 */
public final class LifecycleForwarder {
    public final AppLifecycleRegistry lifecycleRegistry;
    public Object bridge;

    public LifecycleForwarder(AppLifecycleRegistry lifecycleRegistry, Object bridge) {
        this.lifecycleRegistry = lifecycleRegistry;
        this.bridge = bridge;
    }
}
