// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.PaintPropertyValue: a property
// of the layer's paint group (colours, opacity, widths ...).
package org.maplibre.android.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
