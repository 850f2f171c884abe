package unnamed;

/** One registered listener and the key it was registered under. */
public final class ListenerEntry {
    /** Receives an event with the key its entry holds. */
    public interface Listener {
        void onEvent(Object event, Object key);
    }

    public final Listener listener;
    public final Object key;

    public ListenerEntry(Listener listener, Object key) {
        this.listener = listener;
        this.key = key;
    }
}
