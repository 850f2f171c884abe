package app.vallelin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server (https://api.service.example/): a local HTTP server on a free loopback
 * port that computes its answers from the requests. Routes are built as OSRM JSON of straight segments
 * between the requested points and kept under new ids; fuel stations come from the data file
 * /server/fuel-stations.csv and rain, jam and ice areas from /server/areas.csv (class-path resources);
 * rides are kept in memory. The app is pointed at it by the system property {@link #BASE_URL_PROPERTY},
 * which MeasureFormatter.request reads.
 */
public final class LocalApiServer implements AutoCloseable {
    /** The one setting: the app's server base URL, default https://api.service.example/. */
    public static final String BASE_URL_PROPERTY = "vallelin.apiBaseUrl";

    private static final class Station {
        final String name;
        final double lat;
        final double lon;
        final String address;
        final String place;
        final String openingHours;
        final List<String> fuels;

        Station(String[] f) {
            name = f[0];
            lat = Double.parseDouble(f[1]);
            lon = Double.parseDouble(f[2]);
            address = f[3];
            place = f[4];
            openingHours = f[5];
            fuels = Arrays.asList(f[6].split(","));
        }

        boolean fits(int octane) {
            return octane <= 0 || fuels.contains(String.valueOf(octane));
        }
    }

    private static final class Area {
        final String kind;
        final double lat;
        final double lon;
        final double radiusKm;
        final double value;

        Area(String[] f) {
            kind = f[0];
            lat = Double.parseDouble(f[1]);
            lon = Double.parseDouble(f[2]);
            radiusKm = Double.parseDouble(f[3]);
            value = Double.parseDouble(f[4]);
        }

        boolean contains(double[] p) {
            return RouteBuilder.distance(lat, lon, p[0], p[1]) <= radiusKm * 1000;
        }
    }

    private static final class HttpError extends Exception {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Station> stations;
    private final List<Area> areas;
    private final Map<String, JsonObject> routes = new ConcurrentHashMap<>();
    private final List<JsonObject> rides = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private LocalApiServer(int port) throws IOException {
        stations = new ArrayList<>();
        for (String[] f : readData("/server/fuel-stations.csv")) stations.add(new Station(f));
        areas = new ArrayList<>();
        for (String[] f : readData("/server/areas.csv")) areas.add(new Area(f));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "local-api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static LocalApiServer start() throws IOException {
        return new LocalApiServer(0);
    }

    /** The base URL to put into {@link #BASE_URL_PROPERTY}, with its trailing slash. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** The ride uploads received so far. */
    public List<JsonObject> rides() {
        return Collections.unmodifiableList(rides);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server until the process ends; prints its base URL. */
    public static void main(String[] args) throws IOException {
        LocalApiServer s = start();
        System.out.println(s.baseUrl());
    }

    private static List<String[]> readData(String resource) throws IOException {
        List<String[]> rows = new ArrayList<>();
        InputStream in = LocalApiServer.class.getResourceAsStream(resource);
        if (in == null) throw new IOException("missing data file " + resource);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split(";"));
            }
        }
        return rows;
    }

    // ---------------------------------------------------------------------------------------------
    // Dispatch

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            answer = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            answer = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = error(String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o.toString();
    }

    private String dispatch(HttpExchange exchange) throws IOException, HttpError {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        RouteBuilder.Speech speech = new RouteBuilder.Speech(
                exchange.getRequestHeaders().getFirst("Accept-Language"),
                exchange.getRequestHeaders().getFirst("X-Units"),
                exchange.getRequestHeaders().getFirst("X-ValleLin-Voice"));
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        if (parts.length >= 2 && parts[0].equals("api")) {
            if (method.equals("POST") && parts.length == 2) {
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (parts[1].equals("rides")) return ride(body);
                JsonObject request = parseObject(body);
                if (parts[1].equals("navigate")) return navigate(request, speech).toString();
                if (parts[1].equals("check")) return check(request, speech).toString();
            }
            if (method.equals("GET")) {
                if (parts.length == 4 && parts[1].equals("routes")) {
                    JsonObject route = routes.get(parts[2]);
                    if (route == null) throw new HttpError(404, "route not found: " + parts[2]);
                    if (parts[3].equals("navigation")) return route.toString();
                    if (parts[3].equals("flow")) return flow(route, query).toString();
                    if (parts[3].equals("fuel")) return fuelPlan(route, query).toString();
                }
                if (parts.length == 3 && parts[1].equals("fuel") && parts[2].equals("near")) {
                    return near(number(query, "lat"), number(query, "lon"), (int) optNumber(query, "octane", 0),
                            routes.get(query.getOrDefault("route", "")), query.containsKey("at") ? number(query, "at") : null,
                            query.containsKey("heading") ? number(query, "heading") : null).toString();
                }
                if (parts.length == 2 && parts[1].equals("voice")) return voice(query, speech).toString();
            }
        }
        throw new HttpError(404, "no such endpoint: " + method + " " + path);
    }

    private static JsonObject parseObject(byte[] body) throws HttpError {
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "body is not a JSON object");
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static double number(Map<String, String> query, String key) throws HttpError {
        try {
            return Double.parseDouble(query.get(key));
        } catch (RuntimeException e) {
            throw new HttpError(400, "missing or bad parameter " + key);
        }
    }

    private static double optNumber(Map<String, String> query, String key, double fallback) {
        try {
            return Double.parseDouble(query.get(key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Routes

    private static RouteBuilder.Point point(JsonElement e) {
        JsonObject o = e.getAsJsonObject();
        String name = o.has("name") && o.get("name").isJsonPrimitive() ? o.get("name").getAsString() : null;
        return new RouteBuilder.Point(o.get("lat").getAsDouble(), o.get("lon").getAsDouble(), name);
    }

    private static List<RouteBuilder.Point> pointsOf(JsonObject request) throws HttpError {
        if (!request.has("position") || !request.has("remainingWaypoints")) {
            throw new HttpError(400, "position and remainingWaypoints are required");
        }
        List<RouteBuilder.Point> points = new ArrayList<>();
        points.add(point(request.get("position")));
        for (JsonElement w : request.getAsJsonArray("remainingWaypoints")) points.add(point(w));
        if (points.size() < 2) throw new HttpError(400, "at least one remaining waypoint is required");
        return points;
    }

    private static Double heading(JsonObject request) {
        return request.has("heading") && !request.get("heading").isJsonNull() ? request.get("heading").getAsDouble() : null;
    }

    /** Builds, marks and keeps a route; its id is in the vallelin block. */
    private JsonObject storeRoute(List<RouteBuilder.Point> points, Double heading, RouteBuilder.Speech speech) {
        JsonObject response = RouteBuilder.build(points, heading, speech);
        List<double[]> geometry = RouteBuilder.geometryOf(response);
        String id = "r" + nextId.getAndIncrement();
        JsonObject vallelin = new JsonObject();
        vallelin.addProperty("routeId", id);
        vallelin.add("wetSegments", ranges(geometry, "rain"));
        vallelin.add("unknownSegments", new JsonArray());
        vallelin.add("jamSegments", ranges(geometry, "jam"));
        vallelin.add("rampsOn", new JsonArray());
        vallelin.add("rampsOff", new JsonArray());
        vallelin.add("rampSignsOn", new JsonArray());
        vallelin.add("rampSignsOff", new JsonArray());
        response.add("vallelin", vallelin);
        routes.put(id, response);
        return response;
    }

    private JsonObject navigate(JsonObject request, RouteBuilder.Speech speech) throws HttpError {
        return storeRoute(pointsOf(request), heading(request), speech);
    }

    /** Index ranges [from, to] of the geometry whose segments lie in an area of the kind. */
    private JsonArray ranges(List<double[]> geometry, String kind) {
        JsonArray out = new JsonArray();
        int start = -1;
        for (int i = 0; i + 1 < geometry.size(); i++) {
            boolean inside = areaAt(midpoint(geometry, i), kind) != null;
            if (inside && start < 0) start = i;
            if (!inside && start >= 0) {
                out.add(range(start, i));
                start = -1;
            }
        }
        if (start >= 0) out.add(range(start, geometry.size() - 1));
        return out;
    }

    private static JsonArray range(int from, int to) {
        JsonArray r = new JsonArray();
        r.add(from);
        r.add(to);
        return r;
    }

    private static double[] midpoint(List<double[]> g, int i) {
        return new double[]{(g.get(i)[0] + g.get(i + 1)[0]) / 2, (g.get(i)[1] + g.get(i + 1)[1]) / 2};
    }

    private Area areaAt(double[] p, String kind) {
        Area found = null;
        for (Area a : areas) {
            if (a.kind.equals(kind) && a.contains(p) && (found == null || a.value > found.value)) found = a;
        }
        return found;
    }

    private static double segmentLength(List<double[]> g, int i) {
        return RouteBuilder.distance(g.get(i)[0], g.get(i)[1], g.get(i + 1)[0], g.get(i + 1)[1]);
    }

    /** Rain exposure of a route: wet minutes, the heaviest rain and the km to the first wet segment. */
    private double[] rainOf(List<double[]> g) {
        double wetSeconds = 0;
        double max = 0;
        double firstWetKm = -1;
        double along = 0;
        for (int i = 0; i + 1 < g.size(); i++) {
            Area rain = areaAt(midpoint(g, i), "rain");
            double length = segmentLength(g, i);
            if (rain != null) {
                wetSeconds += length / RouteBuilder.SPEED;
                max = Math.max(max, rain.value);
                if (firstWetKm < 0) firstWetKm = along / 1000;
            }
            along += length;
        }
        return new double[]{wetSeconds / 60, max, firstWetKm, along};
    }

    /**
     * Compares the remaining route with one that passes the first rain area on its far side; proposes
     * the dry one when it saves at least a minute in the rain.
     */
    private JsonObject check(JsonObject request, RouteBuilder.Speech speech) throws HttpError {
        List<RouteBuilder.Point> points = pointsOf(request);
        Double heading = heading(request);
        List<double[]> current = RouteBuilder.geometryOf(RouteBuilder.build(points, heading, speech));
        double[] rain = rainOf(current);
        JsonObject answer = new JsonObject();
        answer.addProperty("currentWetMinutes", rain[0]);
        answer.addProperty("currentMaxMmPerHour", rain[1]);
        if (rain[2] >= 0) answer.addProperty("currentFirstWetKm", rain[2]);
        Area ice = null;
        for (int i = 0; i + 1 < current.size() && ice == null; i++) ice = areaAt(midpoint(current, i), "ice");
        if (ice != null) {
            answer.addProperty("icyWarning", speech.german
                    ? "Achtung, Glättegefahr auf der Strecke, bis " + Math.round(ice.value) + " Grad"
                    : "Caution, risk of ice on the route, down to " + Math.round(ice.value) + " degrees");
        }
        String action = "keep";
        String reason = rain[0] > 0 ? "no-drier-route" : "dry";
        if (rain[0] > 0) {
            List<RouteBuilder.Point> detour = detourAroundRain(points, current);
            if (detour != null) {
                List<double[]> alternative = RouteBuilder.geometryOf(RouteBuilder.build(detour, heading, speech));
                double[] altRain = rainOf(alternative);
                answer.addProperty("newWetMinutes", altRain[0]);
                answer.addProperty("extraMinutes", (altRain[3] - rain[3]) / RouteBuilder.SPEED / 60);
                answer.addProperty("extraKm", (altRain[3] - rain[3]) / 1000);
                if (Math.round(rain[0]) - Math.round(altRain[0]) >= 1) {
                    JsonObject stored = storeRoute(detour, heading, speech);
                    JsonObject route = new JsonObject();
                    route.add("id", stored.getAsJsonObject("vallelin").get("routeId"));
                    answer.add("route", route);
                    action = "reroute";
                    reason = "rain";
                }
            }
        }
        answer.addProperty("action", action);
        answer.addProperty("reason", reason);
        return answer;
    }

    /** The points with a via point beside the first rain area the route crosses, outside it. */
    private List<RouteBuilder.Point> detourAroundRain(List<RouteBuilder.Point> points, List<double[]> geometry) {
        for (int i = 0; i + 1 < geometry.size(); i++) {
            Area rain = areaAt(midpoint(geometry, i), "rain");
            if (rain == null) continue;
            // Which leg: the last point of points[] not after this segment.
            int leg = 0;
            double along = 0;
            for (int k = 0; k < i; k++) along += segmentLength(geometry, k);
            double legEnd = 0;
            for (int k = 0; k + 1 < points.size(); k++) {
                RouteBuilder.Point a = points.get(k);
                RouteBuilder.Point b = points.get(k + 1);
                legEnd += RouteBuilder.distance(a.lat, a.lon, b.lat, b.lon);
                if (along < legEnd) {
                    leg = k;
                    break;
                }
            }
            RouteBuilder.Point a = points.get(leg);
            RouteBuilder.Point b = points.get(leg + 1);
            // Perpendicular to the leg, on the side away from the area's centre, past its edge.
            double kx = Math.cos(Math.toRadians(a.lat));
            double dx = (b.lon - a.lon) * kx;
            double dy = b.lat - a.lat;
            double len = Math.hypot(dx, dy);
            if (len == 0) return null;
            double nx = -dy / len;
            double ny = dx / len;
            double cx = (rain.lon - a.lon) * kx;
            double cy = rain.lat - a.lat;
            double side = (cx * nx + cy * ny) > 0 ? -1 : 1;
            double offsetDeg = (rain.radiusKm * 1.3) / 111.2;
            RouteBuilder.Point via = new RouteBuilder.Point(rain.lat + side * ny * offsetDeg,
                    rain.lon + side * nx * offsetDeg / kx, null);
            List<RouteBuilder.Point> detour = new ArrayList<>(points);
            detour.add(leg + 1, via);
            return detour;
        }
        return null;
    }

    /** Slow (jammed) index ranges of the route, from the rider's position on when given. */
    private JsonObject flow(JsonObject route, Map<String, String> query) {
        List<double[]> g = RouteBuilder.geometryOf(route);
        int from = 0;
        if (query.containsKey("lat") && query.containsKey("lon")) {
            double lat = optNumber(query, "lat", 0);
            double lon = optNumber(query, "lon", 0);
            double best = Double.MAX_VALUE;
            for (int i = 0; i < g.size(); i++) {
                double d = RouteBuilder.distance(lat, lon, g.get(i)[0], g.get(i)[1]);
                if (d < best) {
                    best = d;
                    from = i;
                }
            }
        }
        JsonArray slow = new JsonArray();
        for (JsonElement r : ranges(g, "jam")) {
            JsonArray range = r.getAsJsonArray();
            if (range.get(1).getAsInt() > from) slow.add(range(Math.max(from, range.get(0).getAsInt()), range.get(1).getAsInt()));
        }
        JsonObject answer = new JsonObject();
        answer.add("slowSegments", slow);
        return answer;
    }

    // ---------------------------------------------------------------------------------------------
    // Fuel

    /** Distance from a point to the route line (m) and the km along the route of its nearest point. */
    private static double[] onRoute(List<double[]> g, double lat, double lon) {
        double best = Double.MAX_VALUE;
        double bestKm = 0;
        double along = 0;
        for (int i = 0; i + 1 < g.size(); i++) {
            double[] a = g.get(i);
            double[] b = g.get(i + 1);
            double k = Math.cos(Math.toRadians(a[0]));
            double bx = (b[1] - a[1]) * k;
            double by = b[0] - a[0];
            double px = (lon - a[1]) * k;
            double py = lat - a[0];
            double len2 = bx * bx + by * by;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len2));
            double d = RouteBuilder.distance(lat, lon, a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t);
            double length = segmentLength(g, i);
            if (d < best) {
                best = d;
                bestKm = (along + length * t) / 1000;
            }
            along += length;
        }
        return new double[]{best, bestKm};
    }

    private static JsonObject stationJson(Station s, int octane) {
        JsonObject o = new JsonObject();
        o.addProperty("name", s.name);
        o.addProperty("lat", s.lat);
        o.addProperty("lon", s.lon);
        o.addProperty("address", s.address);
        o.addProperty("place", s.place);
        o.addProperty("openingHours", s.openingHours);
        o.addProperty("fits", s.fits(octane));
        return o;
    }

    /**
     * Stations within 2 km of the route and the stops to make: each time the fuel left would drop
     * below the reserve before the end, the farthest fitting station still reachable.
     */
    private JsonObject fuelPlan(JsonObject route, Map<String, String> query) {
        List<double[]> g = RouteBuilder.geometryOf(route);
        double rangeKm = optNumber(query, "range", 230);
        double reserveKm = optNumber(query, "reserve", 25);
        double fuelKm = optNumber(query, "current", rangeKm);
        int octane = (int) optNumber(query, "octane", 0);
        double totalKm = route.getAsJsonArray("routes").get(0).getAsJsonObject().get("distance").getAsDouble() / 1000;
        List<Double> plannedStops = new ArrayList<>();
        if (query.containsKey("stops") && !query.get("stops").isEmpty()) {
            for (String s : query.get("stops").split(",")) plannedStops.add(Double.parseDouble(s));
        }

        List<Station> near = new ArrayList<>();
        List<Double> kms = new ArrayList<>();
        for (Station s : stations) {
            double[] on = onRoute(g, s.lat, s.lon);
            if (on[0] <= 2000) {
                near.add(s);
                kms.add(on[1]);
            }
        }
        Integer[] order = new Integer[near.size()];
        for (int i = 0; i < order.length; i++) order[i] = i;
        Arrays.sort(order, Comparator.comparingDouble(kms::get));

        JsonArray stationsJson = new JsonArray();
        List<Station> sorted = new ArrayList<>();
        List<Double> sortedKm = new ArrayList<>();
        for (int i : order) {
            sorted.add(near.get(i));
            sortedKm.add(kms.get(i));
            stationsJson.add(stationJson(near.get(i), octane));
        }

        JsonArray stops = new JsonArray();
        double position = 0;
        while (totalKm - position > fuelKm - reserveKm) {
            double reach = position + fuelKm - reserveKm;
            // A planned stop within reach refuels there.
            Double planned = null;
            for (double p : plannedStops) if (p > position && p <= reach) planned = p;
            int best = -1;
            for (int i = 0; i < sorted.size(); i++) {
                if (sortedKm.get(i) > position && sortedKm.get(i) <= reach && sorted.get(i).fits(octane)) best = i;
            }
            if (planned != null && (best < 0 || planned >= sortedKm.get(best))) {
                position = planned;
                fuelKm = rangeKm;
                continue;
            }
            if (best < 0) break;
            JsonObject stop = new JsonObject();
            stop.addProperty("station", best);
            stop.addProperty("km", sortedKm.get(best));
            stops.add(stop);
            position = sortedKm.get(best);
            fuelKm = rangeKm;
        }
        JsonObject answer = new JsonObject();
        answer.add("stations", stationsJson);
        answer.add("stops", stops);
        return answer;
    }

    /**
     * Stations nearest to a position; the detour is measured from the route when the ride has one,
     * the turn side from the heading (or the route's direction at km `at`).
     */
    private JsonArray near(double lat, double lon, int octane, JsonObject route, Double atKm, Double heading) {
        List<double[]> g = route == null ? null : RouteBuilder.geometryOf(route);
        Double direction = heading;
        if (direction == null && g != null && g.size() >= 2) {
            double along = 0;
            int i = 0;
            double target = atKm == null ? onRoute(g, lat, lon)[1] * 1000 : atKm * 1000;
            while (i + 2 < g.size() && along + segmentLength(g, i) < target) along += segmentLength(g, i++);
            direction = RouteBuilder.bearing(g.get(i)[0], g.get(i)[1], g.get(i + 1)[0], g.get(i + 1)[1]);
        }
        List<Station> sorted = new ArrayList<>(stations);
        sorted.sort(Comparator.comparingDouble(s -> RouteBuilder.distance(lat, lon, s.lat, s.lon)));
        JsonArray out = new JsonArray();
        for (Station s : sorted.subList(0, Math.min(5, sorted.size()))) {
            double distanceKm = RouteBuilder.distance(lat, lon, s.lat, s.lon) / 1000;
            JsonObject o = stationJson(s, octane);
            o.addProperty("distanceKm", distanceKm);
            JsonArray fuels = new JsonArray();
            s.fuels.forEach(fuels::add);
            o.add("fuels", fuels);
            o.addProperty("detourKm", 2 * (g == null ? distanceKm : onRoute(g, s.lat, s.lon)[0] / 1000));
            if (direction != null) {
                double relative = ((RouteBuilder.bearing(lat, lon, s.lat, s.lon) - direction) % 360 + 360) % 360;
                o.addProperty("turn", relative < 180 ? "right" : "left");
            }
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Voice queries and rides

    private static boolean mentions(String text, String... words) {
        for (String w : words) if (text.contains(w)) return true;
        return false;
    }

    private JsonObject voice(Map<String, String> query, RouteBuilder.Speech speech) throws HttpError {
        String text = query.getOrDefault("text", "").toLowerCase(Locale.ROOT);
        double lat = number(query, "lat");
        double lon = number(query, "lon");
        int octane = (int) optNumber(query, "octane", 0);
        JsonObject answer = new JsonObject();
        JsonArray places = new JsonArray();
        if (mentions(text, "home", "nach hause", "heim")) {
            answer.addProperty("intent", "home");
            answer.addProperty("nearest", false);
        } else if (mentions(text, "tank", "fuel", "gas", "petrol", "benzin", "sprit")) {
            answer.addProperty("intent", "stop");
            answer.addProperty("nearest", mentions(text, "nearest", "next", "closest", "nächst", "naechst"));
            for (JsonElement e : near(lat, lon, octane, routes.get(query.getOrDefault("route", "")),
                    query.containsKey("at") ? optNumber(query, "at", 0) : null,
                    query.containsKey("heading") ? optNumber(query, "heading", 0) : null)) {
                JsonObject s = e.getAsJsonObject();
                JsonObject place = new JsonObject();
                for (String key : new String[]{"name", "lat", "lon", "distanceKm", "detourKm", "turn"}) {
                    if (s.has(key)) place.add(key, s.get(key));
                }
                place.addProperty("detail", s.get("address").getAsString() + ", " + s.get("place").getAsString());
                places.add(place);
            }
        } else {
            // A place named in the query: stations whose name or town it mentions, nearest first.
            answer.addProperty("intent", "destination");
            answer.addProperty("nearest", false);
            List<Station> matches = new ArrayList<>();
            for (Station s : stations) {
                if (mentions(text, s.place.toLowerCase(Locale.ROOT), s.name.toLowerCase(Locale.ROOT))) matches.add(s);
            }
            matches.sort(Comparator.comparingDouble(s -> RouteBuilder.distance(lat, lon, s.lat, s.lon)));
            for (Station s : matches) {
                JsonObject place = new JsonObject();
                place.addProperty("name", s.name);
                place.addProperty("lat", s.lat);
                place.addProperty("lon", s.lon);
                place.addProperty("distanceKm", RouteBuilder.distance(lat, lon, s.lat, s.lon) / 1000);
                place.addProperty("detail", s.address + ", " + s.place);
                places.add(place);
            }
        }
        answer.add("places", places);
        return answer;
    }

    /** Keeps an uploaded ride; 413 past 5 MB, 400 without a track. */
    private String ride(byte[] body) throws HttpError {
        if (body.length > 5_000_000) throw new HttpError(413, "ride too large");
        JsonObject ride = parseObject(body);
        if (!ride.has("track") || !ride.get("track").isJsonArray()) throw new HttpError(400, "ride without track");
        rides.add(ride);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "ride" + rides.size());
        return answer.toString();
    }
}
