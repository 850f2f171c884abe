package unnamed;

/** A composable lambda under the name CarNavigationScreen builds it; see {@link ComposableBlock}. */
public final class ComposableLambdaHolder extends ComposableBlock {
    public ComposableLambdaHolder(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
