package unnamed;

import org.maplibre.android.style.layers.Layer;

/**
 * Stand-in for the Compose map library's layer wrapper: a handle of a style layer found in the style
 * (built with the layer), or the base of a handle that makes its own layer (built empty, getLayer
 * overridden).
 */
public class LayerWrapper extends LayerHandle {
    public final Layer layer;

    public LayerWrapper() {
        this.layer = null;
    }

    public LayerWrapper(Layer layer) {
        this.layer = layer;
    }

    @Override
    public Layer getLayer() {
        return layer;
    }
}
