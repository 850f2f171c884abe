package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs tasks on a looper's thread (Play services' handler executor). */
public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
