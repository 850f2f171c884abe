package unnamed;

/** Compose's Modifier under R8's name, as {@link xn#i} takes it; see {@link Modifier2}. */
public interface ii1 extends Modifier2 {
}
