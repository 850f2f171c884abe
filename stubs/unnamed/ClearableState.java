package unnamed;

/** Stand-in for a state that can be cleared (what a StateClearer resets). */
public interface ClearableState {
    void clear();
}
