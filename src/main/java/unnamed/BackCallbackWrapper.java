package unnamed;

import android.window.OnBackInvokedCallback;

/** A platform back callback that runs the given action (kind 1). */
public final class BackCallbackWrapper implements OnBackInvokedCallback {
    public final Runnable action;
    public final byte kind;

    public BackCallbackWrapper(Runnable action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
