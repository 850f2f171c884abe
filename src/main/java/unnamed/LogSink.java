package unnamed;

/** The logger a log definition writes through (Kermit's Logger, writing under write). */
public class LogSink extends Logger {
    public LogSink(Config config, String tag) {
        super(config, tag);
    }

    public final void write(Severity severity, String tag, String message, Throwable throwable) {
        log(severity, tag, message, throwable);
    }
}
