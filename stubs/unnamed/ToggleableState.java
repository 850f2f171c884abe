package unnamed;

/** Stand-in for Compose UI's ToggleableState. */
public enum ToggleableState {
    On, Off, Indeterminate
}
