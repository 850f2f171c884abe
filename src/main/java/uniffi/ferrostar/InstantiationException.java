/*
 * Roots a checked exception type whose only subclass shown is OptionsJsonParseException. Its
 * nested ErrorHandler turns an error buffer returned by Rust into an InstantiationException. The
 * handler does this by passing the buffer to FfiConverterTypeInstantiationError, and a single
 * shared handler is held in the static ErrorHandler field.
 */
package uniffi.ferrostar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InstantiationException extends Exception {
    /**
     * One shared handler instance, created with a null marker that its constructor ignores.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public InstantiationException(DefaultConstructorMarker marker) {
        this();
    }

    private InstantiationException() {
    }

    public static final class OptionsJsonParseException extends InstantiationException {
        public OptionsJsonParseException() {
            super(null);
        }

        @Override
        public String getMessage() {
            // Always an empty string, so the message carries no detail and the exception type is
            // the only information.
            return "";
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<InstantiationException> {
        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        private ErrorHandler() {
        }

        @Override
        public InstantiationException lift(RustBuffer.ByValue errorBuf) {
            // The whole conversion, including which subclass comes back, is left to
            // FfiConverterTypeInstantiationError.
            return FfiConverterTypeInstantiationError.INSTANCE.lift(errorBuf);
        }
    }
}
