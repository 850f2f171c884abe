package unnamed;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;

/** Stand-in for the Compose map library's Layer: the app-side handle of one MapLibre style layer. */
public abstract class LayerHandle {
    public abstract Layer getLayer();

    public final Layer unwrap() {
        return getLayer();
    }

    public final String getId() {
        return getLayer().getId();
    }

    /** Shows or hides the layer (its "visibility" layout property). */
    public void setVisible(boolean visible) {
        getLayer().setProperties(new LayoutPropertyValue<>("visibility", visible ? "visible" : "none"));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + getId() + ")";
    }
}
