package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for Compose UI's font loading exception handler: a failed async font load is dropped. */
public final class FontExceptionHandlers extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final CoroutineExceptionHandler DEFAULT = new FontExceptionHandlers();

    private FontExceptionHandlers() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
