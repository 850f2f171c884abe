/*
 * Lazily builds an error message from the expected token description and the character actually
 * found.
 */
package unnamed;

public final class UnexpectedCharMessage implements Callback {
    public final TokenExpectation expectation;
    public final char found;

    public UnexpectedCharMessage(TokenExpectation expectation, char c) {
        this.expectation = expectation;
        this.found = c;
    }

    @Override
    public final Object invoke() {
        // E.g. the description digit and the found character x give "Expected digit but got x".
        return "Expected " + this.expectation.description + " but got " + this.found;
    }
}
