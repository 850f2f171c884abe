package unnamed;

/** The outcome of parsing an instant: the instant, or an error thrown when it is asked for. */
public interface InstantParseResult {
    ParsedInstant toInstant();
}
