package unnamed;

/** Date arithmetic left the supported range (kotlinx-datetime's DateTimeArithmeticException). */
public class DateArithmeticException extends RuntimeException {
    public DateArithmeticException(String message, Throwable cause) {
        super(message, cause);
    }

    public DateArithmeticException(Throwable cause) {
        super(cause);
    }
}
