/*
 * Holds Dispatchers.Default, the shared pool for CPU-bound work, read once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers.Default.
 */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherDefaults() {
    }
}
