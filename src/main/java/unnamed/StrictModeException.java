package unnamed;

/** Thrown in strict mode where a failure would otherwise only be reported. */
public class StrictModeException extends RuntimeException {
    public StrictModeException(String message) {
        super(message);
    }
}
