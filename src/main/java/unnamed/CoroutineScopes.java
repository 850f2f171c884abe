package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * kotlinx.coroutines' CoroutineScope(context) factory: a scope over the context, with a Job added
 * when the context has none.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static ContextScope create(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }
}
