package uniffi.ferrostar;

/** Stand-in for uniffi's error handler: turns the error buffer of a failed call into an exception. */
public interface UniffiRustCallStatusErrorHandler<E extends Exception> {
    E lift(RustBuffer.ByValue errorBuf);
}
