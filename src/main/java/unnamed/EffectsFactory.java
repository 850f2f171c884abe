package unnamed;

/** Makes the special effects controller of a fragment container. */
public interface EffectsFactory {
}
