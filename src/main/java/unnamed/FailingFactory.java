package unnamed;

import com.google.gson.JsonIOException;

/** A Gson constructor for a type that cannot be made: constructing fails with the message. */
public final class FailingFactory implements InstanceFactory {
    public final String message;
    public final byte kind;

    public FailingFactory(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
