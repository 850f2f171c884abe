package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose map library's (GeoJSON) bounding box: west, south, east, north (and altitudes). */
public final class BoundingBox {
    public final double[] values;

    public BoundingBox(double[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoundingBox && Arrays.equals(values, ((BoundingBox) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "BoundingBox" + Arrays.toString(values);
    }
}
