package unnamed;

import android.util.Log;

/** Stand-in for MapLibre's HTTP request logging: one line at an android.util.Log priority. */
public final class HttpLog {
    private HttpLog() {
    }

    public static void log(int priority, String message) {
        Log.println(priority, "Mbgl-HttpRequest", message);
    }
}
