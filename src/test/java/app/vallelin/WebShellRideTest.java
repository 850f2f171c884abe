package app.vallelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.vallelin.server.LocalApiServer;

import unnamed.ActivityTracker;
import unnamed.NavigationViewModel;
import unnamed.WebBridge;

/**
 * Job 12's reopening: a ride (route from the server stand-in, simulated positions) runs while the
 * planner is in front without the user having left navigation for it, and resuming the planner
 * reopens navigation. (Apart from WebShellTest: the ride sets up the process-wide view model.)
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellRideTest {
    @Test
    public void resumingThePlannerDuringARideReopensNavigation() throws Exception {
        ActivityTracker.registered = false;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WebBridge bridge = (WebBridge) shadowOf(activity.web).getJavascriptInterface("ValleLinApp");
        try (LocalApiServer server = LocalApiServer.start()) {
            System.setProperty(LocalApiServer.BASE_URL_PROPERTY, server.baseUrl());
            NavigationViewModel.init(activity);
            NavigationViewModel.INSTANCE.applyConfig(new JSONObject().put("routeId", newRoute(server)).put("simulate", true));
            // The simulated positions reach the core on its own threads.
            long deadline = System.currentTimeMillis() + 10_000L;
            while (!bridge.isNavigating() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(bridge.isNavigating());
            NavigationViewModel.backgrounded = false;
            controller.pause().resume();
            assertEquals(NavigationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            NavigationViewModel.stopRide();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A route the server stand-in makes from a start and one destination; its id. */
    private static String newRoute(LocalApiServer server) throws Exception {
        JSONObject request = new JSONObject().put("position", new JSONObject().put("lat", 47.0).put("lon", 8.0))
                .put("remainingWaypoints", new JSONArray().put(new JSONObject().put("lat", 47.003).put("lon", 8.004)));
        return app.vallelin.server.PlannedRoutes.planId(server, request);
    }
}
