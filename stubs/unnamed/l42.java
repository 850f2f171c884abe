package unnamed;

/** Stand-in for Compose UI's pointer interop dispatch state. */
public enum l42 {
    Unknown,
    Dispatching,
    NotDispatching
}
