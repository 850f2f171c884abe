package unnamed;

/** Tells a font request callback that the request failed with reason (kind 0, the only kind made). */
public final class ValueTask implements Runnable {
    public final FontCallback callback;
    public final int reason;
    public final byte kind;

    public ValueTask(FontCallback callback, int reason, byte kind) {
        this.callback = callback;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
