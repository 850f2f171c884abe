// Stand-in for MapLibre Native Android's org.maplibre.android.style.layers.Layer: a style layer kept in
// memory with its id, zoom range, visibility and the layout and paint properties set on it.
package org.maplibre.android.style.layers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private float minZoom = 0f;
    private float maxZoom = 24f;
    private final Map<String, Object> layout = new LinkedHashMap<>();
    private final Map<String, Object> paint = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
        layout.put("visibility", "visible");
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            Map<String, Object> group = property instanceof PaintPropertyValue ? paint : layout;
            if (property.value == null) {
                group.remove(property.name);
            } else {
                group.put(property.name, property.value);
            }
        }
    }

    /** The value set under a layout or paint property name, or null. */
    public Object getPropertyValue(String name) {
        return layout.containsKey(name) ? layout.get(name) : paint.get(name);
    }

    public Map<String, Object> getLayoutProperties() {
        return Collections.unmodifiableMap(layout);
    }

    public Map<String, Object> getPaintProperties() {
        return Collections.unmodifiableMap(paint);
    }

    public PropertyValue<String> getVisibility() {
        return new LayoutPropertyValue<>("visibility", (String) layout.get("visibility"));
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMinZoom(float zoom) {
        this.minZoom = zoom;
    }

    public void setMaxZoom(float zoom) {
        this.maxZoom = zoom;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + id + ")";
    }
}
