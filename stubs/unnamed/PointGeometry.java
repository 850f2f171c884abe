/*
 * GeoJSON Point holding a position and a bounding box; equality, hash and JSON output cover both.
 */
package unnamed;

import java.util.Objects;

import kotlinx.serialization.json.JsonElement;

/** Stand-in for the Compose map library's GeoJSON Point. */
public final class PointGeometry implements Geometry {
    public final Position coordinates;
    public final BoundingBox bbox;

    public PointGeometry(Position coordinates, BoundingBox bbox) {
        this.coordinates = coordinates;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public JsonElement toJsonElement() {
        return GeoJsonJson.object("Point", "coordinates", GeoJsonJson.numbers(coordinates.coordinates), bbox);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PointGeometry && coordinates.equals(((PointGeometry) o).coordinates)
                && Objects.equals(bbox, ((PointGeometry) o).bbox);
    }

    @Override
    public int hashCode() {
        return coordinates.hashCode() * 31 + Objects.hashCode(bbox);
    }

    @Override
    public String toString() {
        return "Point(coordinates=" + coordinates + ", bbox=" + bbox + ")";
    }
}
