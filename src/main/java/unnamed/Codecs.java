/*
 * Holds two lazily created values from StaticFactory kinds 23 and 24, plus a Registry that is
 * built eagerly when the class initializes.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class Codecs {

    public static final Lazy primaryCodec;

    public static final Lazy secondaryCodec;
    public static final Registry registry;

    static {
        // Each Lazy calls its factory only on first access to its value, not during class
        // initialization.
        final StaticFactory primarySource = new StaticFactory((byte) 23);
        primaryCodec = LazyKt.lazy(primarySource);
        final StaticFactory secondarySource = new StaticFactory((byte) 24);
        secondaryCodec = LazyKt.lazy(secondarySource);
        registry = new Registry();
    }
}
