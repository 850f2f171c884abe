package unnamed;

import android.os.Trace;

/** A named trace counter (androidx tracing's Trace.setCounter), handed to the platform's Trace. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void setCounter(String counterName, int counterValue) {
        Trace.setCounter(counterName, counterValue);
    }
}
