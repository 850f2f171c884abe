package unnamed;

/** R8's name of androidx.lifecycle's ViewModel; b clears it (onCleared) when its store replaces it. */
public abstract class p83 extends androidx.lifecycle.ViewModel {
    public void b() {
        onCleared();
    }
}
