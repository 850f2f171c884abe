package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A lifecycle owner's lifecycleScope (AndroidX lifecycle-runtime-ktx): work launched in it is
 * cancelled when the lifecycle is destroyed.
 */
public final class ActivityScope implements CoroutineScope {
    public final LifecycleCoroutineScope scope;

    public ActivityScope(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
