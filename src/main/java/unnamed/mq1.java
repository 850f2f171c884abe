package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A back-event dispatcher: the inputs and events added by holders with their priority (a), the
 * callbacks (c(priority): the last enabled one of that priority, -1 for any), the callback of the
 * gesture in progress (f), the gesture's priority while one is in progress (g, 0 when none), its
 * start event (h) and the transition state (a.k sets it when it still holds what is expected).
 */
public final class mq1 {
    public final Transition a = new Transition();
    public vv1 f;
    public int g;
    public lq1 h;
    private final ArrayList<Object[]> added = new ArrayList<>();
    private final ArrayList<Object[]> callbacks = new ArrayList<>();

    public void a(Object holder, Object input, int priority) {
        added.add(new Object[] {holder, input, priority});
    }

    public void add(vv1 callback, int priority) {
        callbacks.add(new Object[] {callback, priority});
    }

    public vv1 c(int priority) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Object[] entry = callbacks.get(i);
            vv1 callback = (vv1) entry[0];
            if (callback.enabled && (priority == -1 || (Integer) entry[1] == priority)) {
                return callback;
            }
        }
        return null;
    }

    /** The dispatcher's transition state: null when idle, an oq1 while a gesture is in progress. */
    public static final class Transition {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);

        public boolean k(Object expected, Object update) {
            return state.compareAndSet(expected, update);
        }
    }
}
