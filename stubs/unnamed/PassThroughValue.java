package unnamed;

/** Stand-in for a value a converter hands back unchanged. */
public class PassThroughValue {
}
