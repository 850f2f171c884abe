package unnamed;

/** Something a DisposableEffect hands its clean-up to when the effect leaves the composition. */
public interface EffectOwner {
    void dispose();
}
