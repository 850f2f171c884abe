/*
 * Android Handler bound to a Looper that the caller supplies, optionally with a Handler.Callback;
 * the first constructor ignores its byte argument.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, byte ignored) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
