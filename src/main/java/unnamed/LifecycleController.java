package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope's watcher of its lifecycle (as AndroidX's lifecycleScope keeps one): once the
 * lifecycle is destroyed it stops watching and cancels the scope's work.
 */
public final class LifecycleController implements LifecycleEventObserver {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleController(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}
