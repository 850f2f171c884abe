// Stand-in for MapLibre Native Android's org.maplibre.android.maps.Style: the map's style held in memory,
// its sources (with their GeoJSON), its layers in drawing order (with their properties) and its images.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public class Style {
    private final String uri;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final Map<String, Boolean> sdfImages = new LinkedHashMap<>();

    public Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void addSource(Source source) {
        // This stub throws IllegalStateException for a duplicate source id, where MapLibre throws
        // its CannotAddSourceException.
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public boolean removeSource(Source source) {
        return removeSource(source.getId());
    }

    public boolean removeSource(String id) {
        for (Layer layer : layers) {
            if (layer instanceof org.maplibre.android.style.layers.SourceLayer
                    && id.equals(((org.maplibre.android.style.layers.SourceLayer) layer).getSourceId())) {
                return false; // a source still drawn from stays, as on the real map
            }
        }
        return sources.remove(id) != null;
    }

    public void addLayer(Layer layer) {
        checkNew(layer);
        layers.add(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        checkNew(layer);
        int index = indexOf(below);
        layers.add(index < 0 ? layers.size() : index, layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        checkNew(layer);
        int index = indexOf(above);
        layers.add(index < 0 ? layers.size() : index + 1, layer);
    }

    public void addLayerAt(Layer layer, int index) {
        checkNew(layer);
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
    }

    /** The layers from the bottom one up. */
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public Layer getLayer(String id) {
        int index = indexOf(id);
        return index < 0 ? null : layers.get(index);
    }

    public boolean removeLayer(Layer layer) {
        return layers.remove(layer);
    }

    public boolean removeLayer(String id) {
        int index = indexOf(id);
        return index >= 0 && layers.remove(index) != null;
    }

    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
        sdfImages.put(name, sdf);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void removeImage(String name) {
        images.remove(name);
        sdfImages.remove(name);
    }

    private int indexOf(String id) {
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private void checkNew(Layer layer) {
        // This stub throws IllegalStateException for a duplicate layer id, where MapLibre throws
        // its CannotAddLayerException.
        if (indexOf(layer.getId()) >= 0) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
    }

    /** Told when a style has been set on the map. */
    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
