/*
 * Holds kotlinx.coroutines' main dispatcher in a static field, read once when the class
 * initializes.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Dispatchers.Main (the Android main looper).
 */
public final class MainDispatcherLoader {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherLoader() {
    }
}
