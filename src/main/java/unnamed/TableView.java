package unnamed;

/** One emoji's metadata entry, read in place from the metadata buffer. */
public final class TableView extends TableReader {
}
