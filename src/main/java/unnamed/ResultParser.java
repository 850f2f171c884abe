package unnamed;

/** Tells whether a value is accepted for another. */
public interface ResultParser {
    boolean accepts(Object value, Object other);
}
