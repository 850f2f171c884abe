package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * The activity's OnBackPressedDispatcher, taking the callback first as the app's code passes it.
 */
public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void addCallback(OnBackPressedCallback callback, LifecycleOwner owner) {
        dispatcher.addCallback(owner, callback);
    }
}
