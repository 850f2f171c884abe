package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for Compose UI's PointerEventTimeoutCancellationException: a pointer wait
 * under a timeout fails with it when the time (ms) is up.
 */
public final class PointerEventTimeoutCancellationException extends CancellationException {
    public final long time;

    public PointerEventTimeoutCancellationException(long time) {
        super("Timed out waiting for " + time + " ms");
        this.time = time;
    }
}
