package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor on a Handler's looper (kind 0), as the car library makes one before API 28. */
public final class LooperExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    public LooperExecutor(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
