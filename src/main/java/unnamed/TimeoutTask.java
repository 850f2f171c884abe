/*
 * Coroutine that, when run as a Runnable, cancels itself with a TimeoutCancellationException whose
 * message names the timeout. If the context holds an interceptor element it calls
 * TimeoutErrors.raise instead. describe adds the timeout to the inherited description.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final
class TimeoutTask extends ScopedCoroutine implements Runnable {
    public final
    long timeMillis;

    public
    TimeoutTask(long timeMillis, TimeoutOwner coroutine) {
        // requireNonNull makes construction fail at once with NullPointerException when the owner
        // has no context.
        super(coroutine, java.util.Objects.requireNonNull(coroutine.context));

        this.timeMillis = timeMillis;
    }

    @Override
    public final
    String describe() {
        // For timeMillis 500 this appends "(timeMillis=500)" to the base description.
        return new StringBuilder(super.describe()).append("(timeMillis=").append(this.timeMillis).append(')').toString();
    }

    @Override
    public final
    void run() {

        CoroutineContext context = this.context;
        ColorSpaceUtils.verifyContext(context);
        // Cancels only when the context has no element under InterceptorKey.KEY. For 500 ms the
        // message is "Timed out waiting for 500 ms".
        if (context.get(InterceptorKey.KEY) == null) {
            String message = "Timed out waiting for " + this.timeMillis + " ms";
            this.cancelWith(new TimeoutCancellationException(message, this));
        }
        else {
            TimeoutErrors.raise();
        }
    }
}
