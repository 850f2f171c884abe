package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.sources.GeoJsonOptions;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;

import uniffi.ferrostar.GeographicCoordinate;

/**
 * The navigation map's own layers, put into the style of the map shown ({@link #style}, set by the map
 * when its style is loaded): the route line with its wet and jammed stretches, the accuracy circle around
 * the user, and the indicator shown while a new route is calculated.
 */
public final class NavigationComposables {
    /** The style of the navigation map on screen (null until it is loaded). */
    public static Style style;
    /** Whether the route line is shown (the screen's setting, handed over by statusBanner). */
    static boolean routeVisible = true;

    private NavigationComposables() {
    }

    /** While the core calculates a new route, an indicator over the map. */
    public static void progressIndicator(int changed, mw composer) {
        if (NavigationViewModel.getCore().getState().getValue().isCalculatingNewRoute) {
            UiNodes.progressIndicator(composer, ModifierCompanion.INSTANCE);
        }
    }

    /** Hands the route-line setting to the route layer, and hides or shows a line already drawn. */
    public static void statusBanner(boolean dark, boolean visible, mw composer, int changed) {
        routeVisible = visible;
        for (String id : new String[] {"vallelin-route", "vallelin-route-wet", "vallelin-route-jam"}) {
            if (style != null && style.getLayer(id) != null) {
                style.getLayer(id).setProperties(new LayoutPropertyValue<>("visibility", visible ? "visible" : "none"));
            }
        }
    }

    /** The route as a line (lighter in the dark theme), with its wet and jammed stretches drawn over it. */
    public static void routeLayer(NavigationViewState scope, RainOverlay overlay, boolean dark, mw composer, int changed) {
        if (style == null || scope.routeGeometry.isEmpty()) {
            return;
        }
        String visibility = routeVisible ? "visible" : "none";
        line("vallelin-route", lineString(scope.routeGeometry), dark ? "#8ab4f8" : "#1a73e8", visibility);
        RainOverlay rain = overlay != null ? overlay : RainOverlay.EMPTY;
        line("vallelin-route-wet", stretches(scope.routeGeometry, rain.wetSegments), "#2f80ed", visibility);
        line("vallelin-route-jam", stretches(scope.routeGeometry, rain.jamSegments), "#d93025", visibility);
    }

    /** A circle of the position's accuracy (metres, shown in pixels at the given metres-per-pixel scale) around the user. */
    public static void accuracyCircle(GeographicCoordinate at, double accuracy, double scale, boolean dark, mw composer, int changed) {
        if (style == null) {
            return;
        }
        String json = String.format(Locale.ROOT, "{\"type\":\"Point\",\"coordinates\":[%f,%f]}", at.getLng(), at.getLat());
        source("vallelin-accuracy", json);
        Layer layer = style.getLayer("vallelin-accuracy");
        if (layer == null) {
            layer = new CircleLayer("vallelin-accuracy", "vallelin-accuracy");
            style.addLayer(layer);
        }
        layer.setProperties(new PaintPropertyValue<>("circle-radius", (float) (accuracy / scale)),
                new PaintPropertyValue<>("circle-color", dark ? "#8ab4f8" : "#1a73e8"), new PaintPropertyValue<>("circle-opacity", 0.2f));
    }

    private static void source(String id, String json) {
        Source source = style.getSource(id);
        if (source instanceof GeoJsonSource) {
            ((GeoJsonSource) source).setGeoJson(json);
        } else {
            style.addSource(new GeoJsonSource(id, json, new GeoJsonOptions()));
        }
    }

    private static void line(String id, String json, String color, String visibility) {
        source(id, json);
        Layer layer = style.getLayer(id);
        if (layer == null) {
            layer = new LineLayer(id, id);
            style.addLayer(layer);
        }
        layer.setProperties(new PaintPropertyValue<>("line-color", color), new PaintPropertyValue<>("line-width", 6f),
                new LayoutPropertyValue<>("visibility", visibility));
    }

    private static String lineString(List<GeographicCoordinate> points) {
        return "{\"type\":\"LineString\",\"coordinates\":" + coordinates(points) + "}";
    }

    /** The stretches [from, to] of the route's points as one multi-line. */
    private static String stretches(List<GeographicCoordinate> points, List<int[]> ranges) {
        List<String> lines = new ArrayList<>();
        for (int[] range : ranges) {
            int from = Math.max(0, range[0]);
            int to = Math.min(points.size() - 1, range[range.length - 1]);
            if (to > from) {
                lines.add(coordinates(points.subList(from, to + 1)));
            }
        }
        return "{\"type\":\"MultiLineString\",\"coordinates\":[" + String.join(",", lines) + "]}";
    }

    private static String coordinates(List<GeographicCoordinate> points) {
        StringBuilder out = new StringBuilder("[");
        for (GeographicCoordinate point : points) {
            if (out.length() > 1) {
                out.append(',');
            }
            out.append(String.format(Locale.ROOT, "[%f,%f]", point.getLng(), point.getLat()));
        }
        return out.append(']').toString();
    }
}
