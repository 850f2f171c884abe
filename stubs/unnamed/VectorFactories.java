package unnamed;

/** Stand-in for Compose UI's vector path node constructor. */
public final class VectorFactories {
    public static final FactoryFunction path = VectorPath::new;

    private VectorFactories() {
    }
}
