package unnamed;

import java.util.ArrayDeque;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for Compose UI's pointer input scope (AwaitPointerEventScope): the pointer events sent to a
 * node (send) reach its handler in order; awaitPointerEvent suspends the handler until the next one
 * arrives. Nothing is hit-tested: a test or the start command sends events to the node it means.
 */
public final class PointerScope {
    /** One pointer event: its changes (PointerChange) and whether a handler consumed it. */
    public static final class PointerEvent {
        public final List<PointerChange> changes;
        public boolean consumed;

        public PointerEvent(List<PointerChange> changes) {
            this.changes = changes;
        }
    }

    private final ArrayDeque<PointerEvent> pending = new ArrayDeque<>();
    private Continuation<Object> waiting;

    /** Delivers an event: resumes a waiting handler with it, or queues it for the next await. */
    @SuppressWarnings("unchecked")
    public void send(PointerEvent event) {
        Continuation<Object> resume;
        synchronized (this) {
            if (waiting == null) {
                pending.add(event);
                return;
            }
            resume = waiting;
            waiting = null;
        }
        resume.resumeWith(event);
    }

    /** The next pointer event, suspending until one is sent. */
    @SuppressWarnings("unchecked")
    public Object awaitPointerEvent(Continuation<?> continuation) {
        synchronized (this) {
            PointerEvent next = pending.poll();
            if (next != null) return next;
            waiting = (Continuation<Object>) continuation;
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Whether a handler waits for an event now. */
    public synchronized boolean isWaiting() {
        return waiting != null;
    }
}
