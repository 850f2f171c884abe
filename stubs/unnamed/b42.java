package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for Compose UI's PointerEventTimeoutCancellationException under R8's short name: a pointer wait
 * under a timeout fails with it when the time (ms) is up.
 */
public final class b42 extends CancellationException {
    public final long time;

    public b42(long time) {
        super("Timed out waiting for " + time + " ms");
        this.time = time;
    }
}
