package unnamed;

/** Stand-in for the policy that resets a ClearableState. */
public interface StateClearer {
    void reset(ClearableState state);
}
