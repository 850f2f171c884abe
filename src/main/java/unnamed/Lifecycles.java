/*
 * Lets Java code call the suspend function repeatOnLifecycle by passing the continuation
 * explicitly.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class Lifecycles {
    /** AndroidX's Lifecycle.repeatOnLifecycle, called with its continuation. */
    public static Object repeatOnLifecycle(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation continuation) {
        // Starts block whenever the lifecycle reaches state and cancels it when the lifecycle
        // drops below that state.
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, continuation);
    }
}
