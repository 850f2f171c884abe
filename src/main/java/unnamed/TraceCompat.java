package unnamed;

import android.os.Build;

/**
 * AndroidX core's TraceCompat, as R8 left it: its static initialiser reads the platform level, and
 * callers read that field before tracing a section. The sections themselves go to android.os.Trace.
 */
public final class TraceCompat {
    public static final int level = Build.VERSION.SDK_INT;

    private TraceCompat() {
    }
}
