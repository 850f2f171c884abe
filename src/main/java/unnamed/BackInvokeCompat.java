/*
 * Static helpers for the platform predictive-back API: finding a view's dispatcher, wrapping a
 * Runnable as a callback, and registering and unregistering it. Register and unregister take
 * Object parameters and cast them, so a wrong type fails with ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeCompat {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback toBackCallback(Runnable runnable) {
        // Fails fast on a null runnable, before a wrapper is built around it.
        Objects.requireNonNull(runnable);
        return new BackCallbackWrapper(runnable, (byte) 1);
    }

    public static void registerCallback(Object obj, Object obj2) {
        // 1000000 is the overlay priority
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj2);
    }

    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
