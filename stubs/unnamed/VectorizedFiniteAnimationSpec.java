package unnamed;

/** Stand-in for animation-core's VectorizedFiniteAnimationSpec: a vectorized spec that ends. */
public interface VectorizedFiniteAnimationSpec extends VectorizedAnimationSpec {
}
