/*
 * Creates a MapLibre CircleLayer with the given layer id that draws from the supplied source, and
 * hands it to the LayerWrapper base through getLayer.
 */
package unnamed;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;

public final class CircleLayerHolder extends LayerWrapper {
    public final CircleLayer layer;
    public final LayerProperty sourceLayerBinding;

    public CircleLayerHolder(String str, SourceHandle mapSource) {
        super();
        // getClass() acts as a null check, so a null source throws NullPointerException before any
        // layer is built.
        mapSource.getClass();
        String sourceId = mapSource.getId();
        CircleLayer circleLayer = new CircleLayer(str, sourceId);
        this.layer = circleLayer;
        // Property binding for the new layer's sourceLayer.
        this.sourceLayerBinding = new LayerProperty(circleLayer, ChipDefaults.class, "sourceLayer", "getSourceLayer()Ljava/lang/String;", 2, (byte) 0);
    }

    @Override // unnamed.LayerWrapper
    public final Layer getLayer() {
        return this.layer;
    }
}
