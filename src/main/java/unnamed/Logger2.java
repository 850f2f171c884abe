package unnamed;

import androidx.car.app.HostCall;
import androidx.car.app.IAppHost;

/**
 * An R8-merged class. Its statics are outlined throw helpers: each throws the exception named by
 * its form (IllegalStateException or IllegalArgumentException) with the message. Its instances are
 * car host calls (kind 14 invalidates the host's screen, kind 15 dismisses the shown alert), a
 * plain marker (kind 23), and the static policy value made of an action, a mode and a count.
 */
public final class Logger2 implements HostCall<Object, Object> {
    public final byte kind;
    public final Object action;
    public final RetryModes mode;
    public final int count;

    public Logger2(byte kind) {
        this.kind = kind;
        this.action = null;
        this.mode = null;
        this.count = 0;
    }

    public Logger2(Object action, RetryModes mode, int count) {
        this.kind = 0;
        this.action = action;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public Object dispatch(Object host) throws android.os.RemoteException {
        switch (kind) {
            case 14:
                ((IAppHost) host).invalidate();
                return null;
            case 15:
                // The app's alerts keep the builder's default id 0.
                ((IAppHost) host).dismissAlert(0);
                return null;
            default:
                throw new UnsupportedOperationException("not a host call");
        }
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void c(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }
}
