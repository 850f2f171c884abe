package unnamed;

/** Stand-in for Compose UI's Shape: a plain value, nothing is outlined or drawn. */
public interface ShapeSpec {
}
