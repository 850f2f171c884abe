package unnamed;

import androidx.car.app.serialization.BundlerException;

/** A car model object that could not be turned into a bundle (the car library's BundlerException). */
public class SerializationError extends BundlerException {
    public SerializationError(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationError(String message) {
        super(message);
    }
}
