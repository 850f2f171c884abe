package unnamed;

public abstract class Codecs {

    public static final LazyValue primaryCodec;

    public static final LazyValue secondaryCodec;
    public static final Registry registry;

    static {
        // Each codec gets its own StaticFactory, 23 or 24, wrapped in a LazyValue. The registry is
        // built directly.
        final StaticFactory primarySource = new StaticFactory((byte) 23);
        primaryCodec = new LazyValue(primarySource);
        final StaticFactory secondarySource = new StaticFactory((byte) 24);
        secondaryCodec = new LazyValue(secondarySource);
        registry = new Registry();
    }
}
