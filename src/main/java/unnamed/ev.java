package unnamed;

/** A composable lambda under R8's name, as SessionBindCoroutine builds it; see {@link ComposableBlock}. */
public final class ev extends ComposableBlock {
    public ev(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
