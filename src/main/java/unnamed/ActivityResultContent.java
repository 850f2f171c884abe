package unnamed;

/** A marker the merged policy class carries. */
public interface ActivityResultContent {
}
