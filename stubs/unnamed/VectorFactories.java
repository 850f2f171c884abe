package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's vector path node constructor. */
public final class VectorFactories {
    public static final Function0<VectorNode> path = () -> new VectorNode("Path");

    private VectorFactories() {
    }
}
