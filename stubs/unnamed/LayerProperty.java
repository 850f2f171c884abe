package unnamed;

import java.util.Objects;

import org.maplibre.android.style.layers.Layer;

/**
 * Stand-in for the Compose map library's reference to a property of one layer (a bound Kotlin property
 * reference: receiver, owner, name, JVM signature, flags). The receiver is the MapLibre layer itself or
 * the handle (`holder`) that wraps it.
 */
public final class LayerProperty {
    public final Layer layer;
    public final LayerWrapper holder;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public LayerProperty(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.holder = receiver instanceof LayerWrapper ? (LayerWrapper) receiver : null;
        this.layer = holder != null ? holder.getLayer() : (Layer) receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public Layer requireLayer() {
        return Objects.requireNonNull(layer, name);
    }
}
