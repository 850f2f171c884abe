package unnamed;

/** Composable content as the tree passes it on: run it with a composer and changed flags. */
public interface ComposableContent {
    void render(int changed, mw composer);
}
