package unnamed;

/** Stand-in for foundation's LazyLayoutPrefetchState: its scope (null before the layout attaches) and item host. */
public class PrefetchController {
    public PrefetchScope scope;
    public ComposeHost host;
}
