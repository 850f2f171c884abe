package unnamed;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * Stand-in for the Compose map library's camera projection: turns map positions into screen offsets in
 * dp (packed as two floats, x in the high half) through the map's Projection and the screen density.
 */
public final class MapProjector {
    public final MapLibreMap map;
    public final f60 density;

    public MapProjector(MapLibreMap map, f60 density) {
        this.map = map;
        this.density = density;
    }

    public long toScreenOffset(Position position) {
        PointF px = map.getProjection().toScreenLocation(new LatLng(position.getLatitude(), position.getLongitude()));
        float x = px.x / density.getDensity();
        float y = px.y / density.getDensity();
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
