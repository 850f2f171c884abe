// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.LayoutPropertyValue: a property
// of the layer's layout group (placement, text, icon image ...).
package org.maplibre.android.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
