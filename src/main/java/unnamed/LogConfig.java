/*
 * Holds one shared constant log level, Severity.Verbose.
 */
package unnamed;

public abstract class LogConfig {
    public static final Severity logLevel = Severity.Verbose;
}
