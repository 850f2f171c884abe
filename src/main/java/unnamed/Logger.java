package unnamed;

import android.util.Log;

/**
 * A tagged logger (Kermit's Logger): callers check the configured minimum severity, then log; the
 * message goes to the Android log at the matching priority.
 */
public class Logger {
    /** The logger's settings: messages below minSeverity are not written. */
    public static final class Config {
        public final Severity minSeverity;

        public Config(Severity minSeverity) {
            this.minSeverity = minSeverity;
        }
    }

    public final Config config;
    public final String tag;

    public Logger(Config config, String tag) {
        this.config = config;
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public final void log(Severity severity, String tag, String message, Throwable throwable) {
        int priority;
        switch (severity) {
            case Verbose:
                priority = Log.VERBOSE;
                break;
            case Debug:
                priority = Log.DEBUG;
                break;
            case Info:
                priority = Log.INFO;
                break;
            case Warn:
                priority = Log.WARN;
                break;
            case Error:
                priority = Log.ERROR;
                break;
            default:
                priority = Log.ASSERT;
        }
        Log.println(priority, tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
