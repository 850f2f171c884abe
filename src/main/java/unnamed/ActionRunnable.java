/*
 * Runs a stored Callback when the runnable is run, alongside a byte kind chosen at construction.
 * Every branch of the switch, including default, makes the same single invoke call, so the kind
 * value does not change what happens.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Callback action;

    public ActionRunnable(Callback callback, byte b) {
        this.kind = b;
        this.action = callback;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Callback callback = this.action;
        switch (b) {
            case 0:
                callback.invoke();
                return;
            case 1:
                callback.invoke();
                return;
            case 2:
                callback.invoke();
                return;
            case 3:
                callback.invoke();
                return;
            default:
                callback.invoke();
                return;
        }
    }
}
