package unnamed;

/** The loaded emoji metadata (emoji2's MetadataRepo): its root list of entries. */
public class FontRepository {
    public Object metadataList;
}
