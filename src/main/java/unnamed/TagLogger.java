package unnamed;

/** A log definition: receives the map library's messages by severity, with or without a throwable. */
public interface TagLogger {
    void verbose(String tag, String message);

    void verbose(String tag, String message, Throwable throwable);

    void debug(String tag, String message);

    void debug(String tag, String message, Throwable throwable);

    void info(String tag, String message);

    void info(String tag, String message, Throwable throwable);

    void warn(String tag, String message);

    void warn(String tag, String message, Throwable throwable);

    void error(String tag, String message);

    void error(String tag, String message, Throwable throwable);
}
