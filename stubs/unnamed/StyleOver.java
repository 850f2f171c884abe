package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

/**
 * Stand-in for the Compose map library's access to a loaded style (what its map composition's layer manager
 * and sources write into), over the stand-in MapLibre Style; sources and layers are handed out as handles.
 */
public final class StyleOver implements StyleAccess {
    public final Style style;

    public StyleOver(Style style) {
        this.style = style;
    }

    @Override
    public void addSource(SourceHandle source) {
        style.addSource(source.unwrap());
    }

    @Override
    public void removeSource(SourceHandle source) {
        style.removeSource(source.unwrap());
    }

    @Override
    public List getSources() {
        List<SourceHandle> handles = new ArrayList<>();
        for (Source source : style.getSources()) {
            handles.add(new SourceHandle() {
                @Override
                public Source getSource() {
                    return source;
                }
            });
        }
        return handles;
    }

    @Override
    public void addLayer(LayerHandle layer) {
        style.addLayer(layer.unwrap());
    }

    @Override
    public void addLayerBelow(String belowLayerId, LayerHandle layer) {
        style.addLayerBelow(layer.unwrap(), belowLayerId);
    }

    @Override
    public void addLayerAbove(String aboveLayerId, LayerHandle layer) {
        style.addLayerAbove(layer.unwrap(), aboveLayerId);
    }

    @Override
    public void removeLayer(LayerHandle layer) {
        style.removeLayer(layer.unwrap());
    }

    @Override
    public void removeLayerById(String id) {
        style.removeLayer(id);
    }

    @Override
    public LayerHandle getLayer(String id) {
        Layer layer = style.getLayer(id);
        return layer == null ? null : new LayerWrapper(layer);
    }

    @Override
    public List getLayers() {
        return style.getLayers();
    }

    @Override
    public void addImage(String id, BitmapImage image, boolean sdf) {
        style.addImage(id, image.bitmap, sdf);
    }
}
