package unnamed;

/** An element slot type of {@link ArrayVector}. */
public class VectorItem {
}
