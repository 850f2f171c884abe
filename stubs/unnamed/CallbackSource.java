package unnamed;

/**
 * Stand-in for a library's callback source as DispatchRunnable kind 1 uses it: a payload is queued on the
 * source's executor, which runs the task with two values of its own; the source then handles the payload
 * with them.
 */
public abstract class CallbackSource {
    /** Runs submitted tasks, handing each the two values it has for them. */
    public interface Executor {
        void submit(BiCallback task);
    }

    public final Executor executor;

    protected CallbackSource(Executor executor) {
        this.executor = executor;
    }

    protected abstract void handle(CallbackPayload payload, Object left, Object right);

    public static void handle(CallbackPayload payload, CallbackSource source, Object left, Object right) {
        source.handle(payload, left, right);
    }
}
