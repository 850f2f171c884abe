// Stand-in for MapLibre Native Android's org.maplibre.android.offline.OfflineGeometryRegionDefinition: an
// offline region over a GeoJSON geometry (org.maplibre.geojson, the real served library).
package org.maplibre.android.offline;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.geojson.Geometry;

public class OfflineGeometryRegionDefinition implements OfflineRegionDefinition {
    private final String styleURL;
    private final Geometry geometry;
    private final double minZoom;
    private final double maxZoom;
    private final float pixelRatio;

    public OfflineGeometryRegionDefinition(String styleURL, Geometry geometry, double minZoom, double maxZoom,
            float pixelRatio) {
        this.styleURL = styleURL;
        this.geometry = geometry;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.pixelRatio = pixelRatio;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /** The box around the whole geometry. */
    @Override
    public LatLngBounds getBounds() {
        double[] box = {-90, -180, 90, 180}; // north, east, south, west, turned inside out
        for (LatLngBounds part : parts()) {
            box[0] = Math.max(box[0], part.latitudeNorth);
            box[1] = Math.max(box[1], part.longitudeEast);
            box[2] = Math.min(box[2], part.latitudeSouth);
            box[3] = Math.min(box[3], part.longitudeWest);
        }
        return new LatLngBounds(box[0], box[1], box[2], box[3]);
    }

    /** One box per polygon of a multi-polygon, else one box around the geometry. */
    List<LatLngBounds> parts() {
        JsonElement coordinates = JsonParser.parseString(geometry.toJson()).getAsJsonObject().get("coordinates");
        List<LatLngBounds> parts = new ArrayList<>();
        if ("MultiPolygon".equals(geometry.type())) {
            for (JsonElement polygon : coordinates.getAsJsonArray()) {
                parts.add(box(polygon));
            }
        } else {
            parts.add(box(coordinates));
        }
        return parts;
    }

    private static LatLngBounds box(JsonElement coordinates) {
        double[] box = {-90, -180, 90, 180};
        walk(coordinates, box);
        return new LatLngBounds(box[0], box[1], box[2], box[3]);
    }

    private static void walk(JsonElement element, double[] box) {
        JsonArray array = element.getAsJsonArray();
        if (array.size() >= 2 && array.get(0).isJsonPrimitive()) {
            double lng = array.get(0).getAsDouble();
            double lat = array.get(1).getAsDouble();
            box[0] = Math.max(box[0], lat);
            box[1] = Math.max(box[1], lng);
            box[2] = Math.min(box[2], lat);
            box[3] = Math.min(box[3], lng);
            return;
        }
        for (JsonElement child : array) {
            walk(child, box);
        }
    }

    @Override
    public String getStyleURL() {
        return styleURL;
    }

    @Override
    public double getMinZoom() {
        return minZoom;
    }

    @Override
    public double getMaxZoom() {
        return maxZoom;
    }

    @Override
    public float getPixelRatio() {
        return pixelRatio;
    }

    @Override
    public String getType() {
        return "shaperegion";
    }
}
