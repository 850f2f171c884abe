package unnamed;

/** What a parser expected at a position, described for its error message. */
public class TokenExpectation {
    public final String description;

    public TokenExpectation(String description) {
        this.description = description;
    }
}
