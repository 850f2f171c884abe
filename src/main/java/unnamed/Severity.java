package unnamed;

/** A log message's severity, lowest first (Kermit's Severity). */
public enum Severity {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert
}
