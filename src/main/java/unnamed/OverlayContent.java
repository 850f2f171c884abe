/*
 * Composable content that reads the navigation UI state and the map from composition locals, and
 * the rain overlay from its state. After composition it writes four GeoJSON line sources into the
 * map's style. Each entry of KINDS names both a source and its line layer: the first holds the
 * whole route, and the others hold the overlay's index ranges clipped to the route. A source and
 * its layer are created only when the source is missing; after that only the data is replaced,
 * while colour and width are set again on every pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.sources.GeoJsonOptions;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.MultiLineString;
import org.maplibre.geojson.Point;

import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;

import uniffi.ferrostar.GeographicCoordinate;

/**
 * The car map's route overlay: the ride's route line, and over it the parts of the route the rain
 * overlay marks wet, unknown or jammed (index ranges of the route geometry), in the light or the dark
 * map's colours. The lines are set on the shown map after each composition.
 */
public final class OverlayContent implements BinaryFunction {
    /**
     * KINDS, LIGHT and DARK are parallel arrays, so a kind's position also picks its colour and
     * its list in show.
     */
    static final String[] KINDS = {"route", "route-unknown", "route-wet", "route-jam"};
    static final String[] LIGHT = {"#1A73E8", "#9AA0A6", "#00897B", "#D93025"};
    static final String[] DARK = {"#8AB4F8", "#5F6368", "#4DB6AC", "#F28B82"};

    public final StateValue overlayState;
    public final boolean dark;

    public OverlayContent(StateValue overlayState, boolean dark) {
        this.overlayState = overlayState;
        this.dark = dark;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        mw c = (mw) composer;
        Object uiState = c.consume(ComposableScreen.uiState);
        RainOverlay overlay = (RainOverlay) overlayState.getValue();
        MapLibreMap map = (MapLibreMap) c.consume(ComposableScreen.map);
        // Without a NavigationUiState the route is empty, so every line source is set to an empty
        // geometry.
        List<GeographicCoordinate> route = uiState instanceof NavigationUiState ? ((NavigationUiState) uiState).routeGeometry : new ArrayList<>();
        // SideEffect runs after the composition is applied, so the style is changed only then; a
        // style that is still null is skipped on this pass.
        EffectsKt.SideEffect(() -> {
            Style style = map != null ? map.getStyle() : null;
            if (style != null) {
                show(style, route, overlay);
            }
            return Unit.INSTANCE;
        }, c.real, 0);
        return Unit.INSTANCE;
    }

    final void show(Style style, List<GeographicCoordinate> route, RainOverlay overlay) {
        List<List<Point>> whole = new ArrayList<>();
        // A single point makes no line, so the whole route needs at least two coordinates.
        if (route.size() > 1) {
            whole.add(points(route, 0, route.size() - 1));
        }
        List<List<List<Point>>> lines = List.of(whole, ranges(route, overlay.unknownSegments), ranges(route, overlay.wetSegments),
                ranges(route, overlay.jamSegments));
        String[] colors = dark ? DARK : LIGHT;
        for (int i = 0; i < KINDS.length; i++) {
            String json = MultiLineString.fromLngLats(lines.get(i)).toJson();
            GeoJsonSource source = (GeoJsonSource) style.getSource(KINDS[i]);
            if (source == null) {
                style.addSource(new GeoJsonSource(KINDS[i], json, new GeoJsonOptions()));
                LineLayer layer = new LineLayer(KINDS[i], KINDS[i]);
                style.addLayer(layer);
            } else {
                source.setGeoJson(json);
            }
            ((LineLayer) style.getLayer(KINDS[i])).setProperties(new PaintPropertyValue<>("line-color", colors[i]),
                    new PaintPropertyValue<>("line-width", i == 0 ? 8f : 6f));
        }
    }

    static List<List<Point>> ranges(List<GeographicCoordinate> route, List<int[]> segments) {
        List<List<Point>> lines = new ArrayList<>();
        for (int[] range : segments) {
            int from = Math.max(0, range[0]);
            // Ranges are clamped to the route: on a 10-point route, [-2, 15] becomes [0, 9], and a
            // range that ends up empty or a single point, such as [5, 5], is dropped.
            int to = Math.min(route.size() - 1, range[1]);
            if (to > from) {
                lines.add(points(route, from, to));
            }
        }
        return lines;
    }

    static List<Point> points(List<GeographicCoordinate> route, int from, int to) {
        List<Point> points = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            points.add(Point.fromLngLat(route.get(i).getLng(), route.get(i).getLat()));
        }
        return points;
    }
}
