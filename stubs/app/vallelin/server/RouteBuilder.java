/*
 * Turns an ordered list of points into one JSON route by walking each consecutive pair of points.
 * segmentPoints lays out the straight segment and geometryLength measures it after rounding to six
 * decimals. The Speech helpers word the depart, turn, continue and arrive texts from the change in
 * bearing against the previous leg, or against the given start heading on the first leg. Each leg
 * holds two steps, a moving step that carries the whole segment and a zero-length arrive step at
 * its end, plus per-segment annotations. The route geometry joins the segments and drops each
 * later segment's first point, because it repeats the previous segment's end. geometryOf reverses
 * this by decoding each leg's first step with decodePolyline, the inverse of encodePolyline at the
 * same precision. No state is kept between calls.
 */
package app.vallelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for the app's server (see LocalApiServer): builds an OSRM route response
 * between given points out of straight segments, one leg per pair of points, with polyline6
 * geometry, steps with maneuvers, banner and voice instructions in the request's language and
 * units, distances, durations and per-segment annotations.
 */
final class RouteBuilder {
    /** Travel speed on the straight segments, m/s. */
    static final double SPEED = 22.0;
    /** Spacing of the geometry points along a segment, metres. */
    static final double SPACING = 100.0;
    static final double EARTH_RADIUS = 6_371_008.8;

    /** A point with an optional name (waypoints may carry one). */
    static final class Point {
        final double lat;
        final double lon;
        final String name;

        Point(double lat, double lon, String name) {
            this.lat = lat;
            this.lon = lon;
            this.name = name;
        }
    }

    /** Request language and units, from the Accept-Language, X-Units and X-ValleLin-Voice headers. */
    static final class Speech {
        final boolean german;
        final boolean imperial;
        final boolean longVoice;

        Speech(String language, String units, String voice) {
            german = language != null && language.toLowerCase(Locale.ROOT).startsWith("de");
            imperial = "imperial".equals(units);
            longVoice = "long".equals(voice);
        }

        String distance(double metres) {
            if (imperial) {
                double feet = metres * 3.28084;
                if (feet < 1000) return Math.round(feet / 50.0) * 50 + (german ? " Fuss" : " feet");
                return String.format(Locale.ROOT, "%.1f %s", metres / 1609.344, german ? "Meilen" : "miles");
            }
            if (metres < 1000) return Math.round(metres / 50.0) * 50 + (german ? " Meter" : " meters");
            return String.format(Locale.ROOT, "%.1f %s", metres / 1000.0, german ? "Kilometer" : "kilometers");
        }

        String cardinal(double bearing) {
            String[] en = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
            String[] de = {"Norden", "Nordosten", "Osten", "Südosten", "Süden", "Südwesten", "Westen", "Nordwesten"};
            int i = (int) Math.round(bearing / 45.0) % 8;
            return german ? de[i] : en[i];
        }

        String turn(String modifier) {
            switch (modifier) {
                case "uturn": return german ? "Wenden" : "Make a U-turn";
                case "sharp right": return german ? "Scharf rechts abbiegen" : "Turn sharp right";
                case "right": return german ? "Rechts abbiegen" : "Turn right";
                case "slight right": return german ? "Leicht rechts halten" : "Bear right";
                case "slight left": return german ? "Leicht links halten" : "Bear left";
                case "left": return german ? "Links abbiegen" : "Turn left";
                case "sharp left": return german ? "Scharf links abbiegen" : "Turn sharp left";
                default: return german ? "Geradeaus weiterfahren" : "Continue straight";
            }
        }

        String target(Point p, boolean last, int index) {
            if (p.name != null && !p.name.isEmpty()) return p.name;
            if (last) return german ? "Ziel" : "your destination";
            return (german ? "Wegpunkt " : "waypoint ") + index;
        }
    }

    private RouteBuilder() {
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double y = Math.sin(Math.toRadians(lon2 - lon1)) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(lon2 - lon1));
        return (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
    }

    /** OSRM's modifier for a change of heading from one bearing to the next. */
    static String modifier(double from, double to) {
        double delta = ((to - from) % 360 + 540) % 360 - 180; // -180..180, positive = right
        double a = Math.abs(delta);
        if (a < 20) return "straight";
        String side = delta > 0 ? "right" : "left";
        if (a < 60) return "slight " + side;
        if (a < 140) return side;
        if (a < 170) return "sharp " + side;
        return "uturn";
    }

    static String encodePolyline(List<double[]> points, int precision) {
        StringBuilder out = new StringBuilder();
        double factor = Math.pow(10, precision);
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * factor);
            long lon = Math.round(p[1] * factor);
            encodeValue(lat - lastLat, out);
            encodeValue(lon - lastLon, out);
            lastLat = lat;
            lastLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }

    /** The points of a straight segment every SPACING metres, both ends included. */
    static List<double[]> segmentPoints(Point a, Point b) {
        double length = distance(a.lat, a.lon, b.lat, b.lon);
        int parts = Math.max(1, (int) Math.ceil(length / SPACING));
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= parts; i++) {
            double t = (double) i / parts;
            points.add(new double[]{a.lat + (b.lat - a.lat) * t, a.lon + (b.lon - a.lon) * t});
        }
        return points;
    }

    /**
     * The length of a step along its geometry as the client decodes it (polyline6), as OSRM gives a step's
     * distance: the first voice and banner instruction trigger at the whole step, where the rider starts.
     */
    static double geometryLength(List<double[]> points) {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1);
            double[] b = points.get(i);
            length += distance(Math.round(a[0] * 1e6) / 1e6, Math.round(a[1] * 1e6) / 1e6,
                    Math.round(b[0] * 1e6) / 1e6, Math.round(b[1] * 1e6) / 1e6);
        }
        return length;
    }

    private static JsonArray lonLat(double[] p) {
        JsonArray a = new JsonArray();
        a.add(p[1]);
        a.add(p[0]);
        return a;
    }

    private static JsonObject banner(double along, String text, String type, String modifier) {
        JsonObject primary = new JsonObject();
        primary.addProperty("text", text);
        primary.addProperty("type", type);
        if (modifier != null) primary.addProperty("modifier", modifier);
        JsonArray components = new JsonArray();
        JsonObject component = new JsonObject();
        component.addProperty("type", "text");
        component.addProperty("text", text);
        components.add(component);
        primary.add("components", components);
        JsonObject banner = new JsonObject();
        banner.addProperty("distanceAlongGeometry", along);
        banner.add("primary", primary);
        banner.add("secondary", JsonNull.INSTANCE);
        return banner;
    }

    private static JsonObject voice(double along, String text) {
        JsonObject v = new JsonObject();
        v.addProperty("distanceAlongGeometry", along);
        v.addProperty("announcement", text);
        v.addProperty("ssmlAnnouncement", "<speak>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</speak>");
        return v;
    }

    private static JsonObject maneuver(double[] at, String type, String modifier, double before, double after, String instruction) {
        JsonObject m = new JsonObject();
        m.addProperty("type", type);
        if (modifier != null) m.addProperty("modifier", modifier);
        m.add("location", lonLat(at));
        m.addProperty("bearing_before", Math.round(before));
        m.addProperty("bearing_after", Math.round(after));
        m.addProperty("instruction", instruction);
        return m;
    }

    /**
     * The OSRM response (code, routes[0], waypoints) for the points in order. The first point is the
     * start; headingDeg, when known, is the rider's current heading at the start.
     */
    static JsonObject build(List<Point> points, Double headingDeg, Speech speech) {
        List<double[]> geometry = new ArrayList<>();
        JsonArray legs = new JsonArray();
        double total = 0;
        double totalDuration = 0;
        Double previousBearing = headingDeg;
        for (int leg = 0; leg + 1 < points.size(); leg++) {
            Point a = points.get(leg);
            Point b = points.get(leg + 1);
            boolean last = leg + 2 == points.size();
            List<double[]> segment = segmentPoints(a, b);
            double length = geometryLength(segment);
            double duration = length / SPEED;
            double heading = bearing(a.lat, a.lon, b.lat, b.lon);
            String mod = previousBearing == null ? "straight" : modifier(previousBearing, heading);
            String target = speech.target(b, last, leg + 1);

            String start;
            if (leg == 0 && headingDeg == null) {
                start = speech.german ? "Richtung " + speech.cardinal(heading) + " " + speech.distance(length) + " fahren"
                        : "Head " + speech.cardinal(heading) + " for " + speech.distance(length);
            } else if (mod.equals("straight")) {
                start = speech.german ? speech.distance(length) + " geradeaus weiterfahren" : "Continue for " + speech.distance(length);
            } else {
                start = speech.turn(mod) + (speech.german ? ", dann " + speech.distance(length) + " weiter"
                        : ", then continue for " + speech.distance(length));
            }
            String arrive = last
                    ? (speech.german ? "Sie haben Ihr Ziel erreicht" : "You have arrived at your destination")
                    : (speech.german ? "Sie haben " + target + " erreicht" : "You have reached " + target);
            JsonArray voices = new JsonArray();
            voices.add(voice(length, start + (speech.longVoice ? (speech.german ? ", Ziel: " : ", towards ") + target : "")));
            if (length > 600) {
                voices.add(voice(300, (speech.german ? "In " + speech.distance(300) + " erreichen Sie " : "In " + speech.distance(300) + ", you will reach ") + target));
            }
            voices.add(voice(Math.min(40, length), arrive));
            JsonArray banners = new JsonArray();
            banners.add(banner(length, target, "arrive", "straight"));

            JsonObject move = new JsonObject();
            move.addProperty("geometry", encodePolyline(segment, 6));
            move.addProperty("distance", length);
            move.addProperty("duration", duration);
            move.addProperty("weight", duration);
            move.addProperty("name", "");
            move.addProperty("mode", "driving");
            move.addProperty("driving_side", "right");
            move.add("maneuver", maneuver(segment.get(0), leg == 0 ? "depart" : "turn", mod,
                    previousBearing == null ? heading : previousBearing, heading, start));
            move.add("bannerInstructions", banners);
            move.add("voiceInstructions", voices);
            // Left empty here, whereas OSRM fills each step's intersections with at least the
            // intersection at the step's maneuver, giving its location and bearings.
            move.add("intersections", new JsonArray());

            List<double[]> endPoint = new ArrayList<>();
            endPoint.add(segment.get(segment.size() - 1));
            endPoint.add(segment.get(segment.size() - 1));
            JsonObject end = new JsonObject();
            end.addProperty("geometry", encodePolyline(endPoint, 6));
            end.addProperty("distance", 0.0);
            end.addProperty("duration", 0.0);
            end.addProperty("weight", 0.0);
            end.addProperty("name", "");
            end.addProperty("mode", "driving");
            end.addProperty("driving_side", "right");
            end.add("maneuver", maneuver(segment.get(segment.size() - 1), "arrive", null, heading, 0, arrive));
            end.add("bannerInstructions", new JsonArray());
            end.add("voiceInstructions", new JsonArray());
            end.add("intersections", new JsonArray());

            JsonArray steps = new JsonArray();
            steps.add(move);
            steps.add(end);

            // Per-segment annotation of the leg: distance, duration and speed of each geometry segment.
            JsonObject annotation = new JsonObject();
            JsonArray distances = new JsonArray();
            JsonArray durations = new JsonArray();
            JsonArray speeds = new JsonArray();
            for (int i = 1; i < segment.size(); i++) {
                double d = distance(segment.get(i - 1)[0], segment.get(i - 1)[1], segment.get(i)[0], segment.get(i)[1]);
                distances.add(Math.round(d * 10) / 10.0);
                durations.add(Math.round(d / SPEED * 10) / 10.0);
                speeds.add(SPEED);
            }
            annotation.add("distance", distances);
            annotation.add("duration", durations);
            annotation.add("speed", speeds);

            JsonObject legJson = new JsonObject();
            legJson.addProperty("distance", length);
            legJson.addProperty("duration", duration);
            legJson.addProperty("weight", duration);
            legJson.addProperty("summary", target);
            legJson.add("steps", steps);
            legJson.add("annotation", annotation);
            legs.add(legJson);

            if (geometry.isEmpty()) geometry.addAll(segment); else geometry.addAll(segment.subList(1, segment.size()));
            total += length;
            totalDuration += duration;
            previousBearing = heading;
        }
        JsonObject route = new JsonObject();
        route.addProperty("geometry", encodePolyline(geometry, 6));
        route.addProperty("distance", total);
        route.addProperty("duration", totalDuration);
        route.addProperty("weight", totalDuration);
        route.addProperty("weight_name", "duration");
        route.add("legs", legs);
        JsonArray routes = new JsonArray();
        routes.add(route);

        JsonArray waypoints = new JsonArray();
        for (Point p : points) {
            JsonObject w = new JsonObject();
            w.add("location", lonLat(new double[]{p.lat, p.lon}));
            w.addProperty("name", p.name == null ? "" : p.name);
            waypoints.add(w);
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", "Ok");
        response.add("routes", routes);
        response.add("waypoints", waypoints);
        return response;
    }

    /** The geometry points of a built response, as [lat, lon]. */
    static List<double[]> geometryOf(JsonObject response) {
        List<double[]> points = new ArrayList<>();
        for (var leg : response.getAsJsonArray("routes").get(0).getAsJsonObject().getAsJsonArray("legs")) {
            var steps = leg.getAsJsonObject().getAsJsonArray("steps");
            List<double[]> segment = decodePolyline(steps.get(0).getAsJsonObject().get("geometry").getAsString(), 6);
            points.addAll(points.isEmpty() ? segment : segment.subList(1, segment.size()));
        }
        return points;
    }

    static List<double[]> decodePolyline(String encoded, int precision) {
        List<double[]> points = new ArrayList<>();
        double factor = Math.pow(10, precision);
        int[] index = {0};
        long lat = 0;
        long lon = 0;
        while (index[0] < encoded.length()) {
            lat += decodeValue(encoded, index);
            lon += decodeValue(encoded, index);
            points.add(new double[]{lat / factor, lon / factor});
        }
        return points;
    }

    private static long decodeValue(String encoded, int[] index) {
        long result = 0;
        int shift = 0;
        int b;
        do {
            b = encoded.charAt(index[0]++) - 63;
            result |= (long) (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        return (result & 1) != 0 ? ~(result >> 1) : result >> 1;
    }
}
