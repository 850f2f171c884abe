package unnamed;

/**
 * Play services' ListenerHolder delivery task under R8's name: run on the holder's looper, it hands the
 * notifier the held listener (the holder's value), or tells it the listener is gone.
 */
public final class TaskRunnable implements Runnable {
    public final LooperDispatcher holder;
    public final ListenerNotifier notifier;
    public final byte kind;
    public final boolean flag;

    public TaskRunnable(LooperDispatcher holder, ListenerNotifier notifier, byte kind, boolean flag) {
        this.holder = holder;
        this.notifier = notifier;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        Object listener = holder.value;
        if (listener == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(listener);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }
}
