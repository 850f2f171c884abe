package unnamed;

/** An entry a ParsedRecord holds; the record only keeps it. */
public interface RecordEntry {
}
