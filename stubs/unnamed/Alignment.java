package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose UI's Alignment constants (plain values), merged by R8 with a few context keys the
 * same files read from this holder: the frame-clock and interceptor keys, the Job key and the API 28 window
 * bounds calculator.
 */
public final class Alignment {
    public static final ContentAlignment contentAlignment = new ContentAlignment(-1.0f, -1.0f);
    public static final Alignment2D overlayAlignment = new Alignment2D(-1.0f, 0.0f);
    public static final AlignmentValue columnAlignment = new AlignmentValue(-1.0f, Float.NaN);
    public static final AlignmentValue x = new AlignmentValue(Float.NaN, 0.0f);
    public static final ContentAlignment centerStart = new ContentAlignment(-1.0f, 0.0f);
    public static final ContentAlignment centerEnd = new ContentAlignment(1.0f, 0.0f);

    public static final androidx.compose.runtime.MonotonicFrameClock.Key FRAME_CLOCK_KEY = androidx.compose.runtime.MonotonicFrameClock.Key;
    public static final ContinuationInterceptor.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
    public static final Job.Key jobKey = Job.Key;

    /** The window bounds of an activity on API 28: the default display's rectangle size as the window manager reports it. */
    public static final BoundsCalculator boundsApi28 = activity -> {
        android.graphics.Rect rect = new android.graphics.Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    };

    private Alignment() {
    }
}
