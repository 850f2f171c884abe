package unnamed;

/** Stand-in for animation-core's FloatDecayAnimationSpec (the spec a decay holder is built from). */
public interface FloatDecayAnimationSpec {
}
