package unnamed;

/** The log tag of the window bounds calculation. */
public final class WindowBoundsLog {
    public static final String TAG = "WindowMetricsCalculator";

    private WindowBoundsLog() {
    }
}
