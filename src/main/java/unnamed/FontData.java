package unnamed;

/** The root table of the emoji metadata: the list of all emoji entries. */
public final class FontData extends TableReader {
}
