package unnamed;

import com.google.gson.JsonIOException;

/** A Gson constructor the access rules refuse: constructing fails with the message. */
public final class ThrowingFactory implements InstanceFactory {
    public final String message;
    public final byte kind;

    public ThrowingFactory(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
