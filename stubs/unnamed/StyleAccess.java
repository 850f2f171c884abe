package unnamed;

import java.util.List;

/**
 * Stand-in for the Compose map library's Style: what the map's composition does to the MapLibre style
 * (sources, layers and their order, images).
 */
public interface StyleAccess {
    void addSource(SourceHandle source);

    void removeSource(SourceHandle source);

    List getSources();

    void addLayer(LayerHandle layer);

    void addLayerBelow(String belowLayerId, LayerHandle layer);

    void addLayerAbove(String aboveLayerId, LayerHandle layer);

    void removeLayer(LayerHandle layer);

    void removeLayerById(String id);

    LayerHandle getLayer(String id);

    List getLayers();

    void addImage(String id, BitmapImage image, boolean sdf);

    /** True once the map has dropped this style; the in-memory style is never dropped. */
    default boolean isUnloaded() {
        return false;
    }
}
