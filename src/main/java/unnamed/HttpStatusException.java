package unnamed;

/**
 * A server answer with status 400 or more; the message is the body's error or detail text.
 */
public final class HttpStatusException extends RuntimeException {
    public final int code;

    public HttpStatusException(int code, String message) {
        super(message);
        this.code = code;
    }
}
