package unnamed;

/** Stand-in for Compose UI's pointer interop dispatch state. */
public enum DispatchToViewState {
    Unknown,
    Dispatching,
    NotDispatching
}
