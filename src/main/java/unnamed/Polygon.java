/*
 * Polygon geometry made of a list of coordinate rings plus an optional bounding box, serialized
 * with PolygonSerializer. The constructor rejects an empty list and any ring that has fewer than
 * four positions or whose first and last positions differ. Equality and hashing combine
 * coordinates and bbox.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

@kotlinx.serialization.Serializable(with = PolygonSerializer.class)
public final class Polygon implements Geometry {
    public static final PolygonCompanion Companion = new PolygonCompanion();
    public final List coordinates;
    public final BoundingBox bbox;

    public Polygon(List list, BoundingBox boundingBox) {
        this.coordinates = list;
        this.bbox = boundingBox;
        if (list.isEmpty()) {
            Logger2.fail("A Polygon must not be empty.");
            throw null;
        }
        // i counts rings so that error messages name the failing ring; a negative i means the int
        // counter overflowed.
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Four positions is the smallest closed ring: [a, b, c, a] passes, while [a, b, a]
            // fails with index 0 in the message.
            if (((List) obj).size() < 4) {
                Logger2.failArgument(StringFormats.concat(i, "Line string at index ", " contains fewer than 4 positions."));
                throw null;
            }
            // Each ring must end where it starts
            if (!Checks.areEqual(CollectionsKt.first((List) obj), CollectionsKt.last((List) obj))) {
                Logger2.failArgument(StringFormats.concat(i, "Line string at at index ", " is not closed."));
                throw null;
            }
            i = i2;
        }
    }

    @Override
    public final BoundingBox getBbox() {
        return this.bbox;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Polygon)) {
            return false;
        }
        Polygon polygon = (Polygon) obj;
        return this.coordinates.equals(polygon.coordinates) && Checks.areEqual(this.bbox, polygon.bbox);
    }

    public final int hashCode() {
        int hashCode = this.coordinates.hashCode() * 31;
        BoundingBox boundingBox = this.bbox;
        // A null bbox adds 0; otherwise the contents of bbox.values are hashed, not the array's
        // identity.
        return hashCode + (boundingBox == null ? 0 : Arrays.hashCode(boundingBox.values));
    }

    public final String toString() {
        return "Polygon(coordinates=" + this.coordinates + ", bbox=" + this.bbox + ")";
    }
}
