package unnamed;

/** Loads emoji metadata and reports to the callback (emoji2's MetadataRepoLoader). */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
