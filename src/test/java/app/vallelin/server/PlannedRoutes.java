package app.vallelin.server;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Plans a route on the server stand-in as the planner page does: POST api/navigate with the points. */
public final class PlannedRoutes {
    private PlannedRoutes() {
    }

    /** The server's answer (an OSRM route response whose vallelin block carries the route's id). */
    public static JSONObject plan(LocalApiServer server, JSONObject request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "api/navigate").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The id of a route planned from the request. */
    public static String planId(LocalApiServer server, JSONObject request) throws Exception {
        return plan(server, request).getJSONObject("vallelin").getString("routeId");
    }
}
