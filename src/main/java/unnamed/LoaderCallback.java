package unnamed;

/** Told when emoji metadata has loaded or failed to (emoji2's MetadataRepoLoaderCallback). */
public abstract class LoaderCallback {
    public abstract void onLoaded(FontRepository repository);

    public abstract void onFailed(Throwable throwable);
}
