package unnamed;

/** Delivers one event to a held listener, or hears that the listener is gone. */
public interface ListenerNotifier {
    void notifyListener(Object listener);

    void onNotifyListenerFailed();
}
