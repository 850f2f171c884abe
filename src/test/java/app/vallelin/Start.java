/*
 * main hands the command words to a JUnit run of Session, which runs in Robolectric's class
 * loader, and exits with 0 only when that run succeeds. Session starts the local API server and
 * MainActivity, splits the words into commands at each keyword and hands each command to link,
 * call, ride or car. After startup and after every command, report idles the main looper and
 * prints only what changed since it last looked: started activities, script sent to the page,
 * spoken text, the car template and the navigation screen's texts. The fields shownActivity and
 * carScreen, and the last-seen values, are the state the commands and report share.
 */
package app.vallelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.vallelin.server.LocalApiServer;
import app.vallelin.server.PlannedRoutes;
import unnamed.ContentSetter;
import unnamed.LayoutNode;
import unnamed.NavigationViewModel;
import unnamed.WebBridge;

/**
 * Starts the app as Android does, under Robolectric, against the local server stand-in, and plays the planner
 * page's part: each command line word group is one thing the page (or the system) does, and the launcher prints
 * what the app does in reply.
 *
 * <pre>
 *   link URI                  the system hands MainActivity a link (vallelin:, geo:, google.navigation:)
 *   call METHOD [ARG...]      the page calls ValleLinApp.METHOD(ARG...)
 *   ride LAT,LON LAT,LON ...  the page plans a route through the points and starts a simulated ride on it
 *   car                       a car host binds ValleLinCarAppService; each template its screen gives is printed
 * </pre>
 */
public final class Start {
    public static void main(String[] args) {
        // The session runs in Robolectric's own class loader: the commands reach it as a property.
        System.setProperty("vallelin.start", String.join(" ", args).trim());
        // Has Robolectric instrument the Android classes at runtime instead of using
        // preinstrumented jars.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Session.class);
        result.getFailures().forEach(f -> f.getException().printStackTrace());
        // The exit status is 0 only when the session passed, so a calling script can tell a failed
        // run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        /**
         * The activity report reads from: MainActivity at first, then each NavigationActivity that
         * report sees started; ride keeps looping while it is a NavigationActivity.
         */
        private Activity shownActivity;
        /**
         * Each last* field holds the value report printed last, so a value is printed only when it
         * changes.
         */
        private String lastJs = "";
        private String lastSpoken = "";
        private List<String> lastTexts = List.of();
        /**
         * The speech engine that has already been told it initialised, so onInit is sent once per
         * instance.
         */
        private android.speech.tts.TextToSpeech ttsReady;
        /**
         * Null until the car command runs; after that, report prints each new template of this
         * screen.
         */
        private androidx.car.app.Screen carScreen;
        private String lastTemplate = "";

        @Test
        public void run() throws Exception {
            // try-with-resources closes the server once the commands are done or one of them
            // throws; its base URL is set as a property before any activity is built.
            try (LocalApiServer server = LocalApiServer.start()) {
                System.setProperty(LocalApiServer.BASE_URL_PROPERTY, server.baseUrl());
                // The rider has allowed location and notifications.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS);
                // setup() takes the activity through create, start and resume, so the web view and
                // its bridge exist when they are read below.
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                shownActivity = main.get();
                WebBridge bridge = (WebBridge) shadowOf(main.get().web).getJavascriptInterface("ValleLinApp");
                System.out.println("> MainActivity started, page " + shadowOf(main.get().web).getLastLoadedUrl());
                report();
                // An empty property splits into one empty word, and removeIf drops it, so no
                // arguments means no commands.
                List<String> words = new ArrayList<>(Arrays.asList(System.getProperty("vallelin.start", "").split("\\s+")));
                words.removeIf(String::isEmpty);
                while (!words.isEmpty()) {
                    String command = words.remove(0);
                    // A command's arguments run up to the next keyword: for "call f 1 ride 47,8
                    // 47.1,8", call gets [f, 1] and ride gets the two points.
                    List<String> args = new ArrayList<>();
                    while (!words.isEmpty() && !List.of("link", "call", "ride", "car").contains(words.get(0))) args.add(words.remove(0));
                    System.out.println("> " + command + " " + String.join(" ", args));
                    switch (command) {
                        // Delivers the link to the running MainActivity through onNewIntent; a
                        // link with no URI throws and fails the session.
                        case "link" -> main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(args.get(0))));
                        case "call" -> call(bridge, args);
                        case "ride" -> ride(bridge, server, args);
                        case "car" -> car();
                        default -> System.out.println("  unknown command " + command);
                    }
                    report();
                }
            }
        }

        /**
         * Takes the first public bridge method whose name matches args[0] and whose parameter
         * count equals the remaining arguments; with overloads of equal count, the one taken
         * depends on getMethods' order, which is not specified.
         */
        private static void call(WebBridge bridge, List<String> args) throws Exception {
            for (Method m : WebBridge.class.getMethods()) {
                if (!m.getName().equals(args.get(0)) || m.getParameterCount() != args.size() - 1) continue;
                Object[] values = new Object[m.getParameterCount()];
                for (int i = 0; i < values.length; i++) {
                    String v = args.get(i + 1);
                    Class<?> t = m.getParameterTypes()[i];
                    // Only int, boolean and double parameters are converted; for (int, String) and
                    // the arguments "3 x", values become 3 and "x". Text that isn't a number
                    // throws for int, and Boolean.valueOf gives false for anything but "true".
                    values[i] = t == int.class ? Integer.valueOf(v) : t == boolean.class ? Boolean.valueOf(v) : t == double.class ? Double.valueOf(v) : v;
                }
                Object result = m.invoke(bridge, values);
                if (m.getReturnType() != void.class) System.out.println("  returns " + result);
                return;
            }
            System.out.println("  the bridge has no " + args.get(0) + " with " + (args.size() - 1) + " arguments");
        }

        /** Plans a route through the points on the server, as the page does, and hands the ride to the app. */
        private void ride(WebBridge bridge, LocalApiServer server, List<String> points) throws Exception {
            // The first point is the rider's position and the rest become remainingWaypoints; with
            // no points, get(0) throws.
            JSONObject request = new JSONObject().put("position", point(points.get(0)));
            JSONArray rest = new JSONArray();
            for (String p : points.subList(1, points.size())) rest.put(point(p));
            request.put("remainingWaypoints", rest);
            // The reply carries its id under vallelin.routeId, and the first route's distance is
            // printed rounded to whole metres.
            JSONObject route = PlannedRoutes.plan(server, request);
            String routeId = route.getJSONObject("vallelin").getString("routeId");
            System.out.println("  planned route " + routeId + ", " + Math.round(route.getJSONArray("routes").getJSONObject(0).getDouble("distance")) + " m");
            // The ride simulates movement along the same waypoints the route was planned through.
            bridge.startNavigation(new JSONObject().put("routeId", routeId).put("name", "Start").put("simulate", true)
                    .put("simulateSpeed", 10).put("waypoints", rest).toString());
            report();
            // Loops for at most ten minutes of wall-clock time while a NavigationActivity is
            // shown, sleeping 100 ms and reporting between checks; if report has not seen one
            // start, the loop is skipped.
            long end = System.currentTimeMillis() + Duration.ofMinutes(10).toMillis();
            while (shownActivity instanceof NavigationActivity && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                report();
                // A finishing activity stays in shownActivity, so without this break the loop
                // would run on until the deadline.
                if (shownActivity.isFinishing()) {
                    System.out.println("  NavigationActivity finished");
                    break;
                }
            }
        }


        /** Binds the car service as a car host does (handshake, create, start, resume) and keeps its top screen. */
        private void car() throws Exception {
            installCarHost();
            androidx.car.app.IAppHost.Stub appHost = new androidx.car.app.IAppHost.Stub() {
                @Override public void invalidate() {}
                @Override public void showToast(CharSequence text, int duration) {}
                @Override public void setSurfaceCallback(androidx.car.app.ISurfaceCallback callback) {}
                @Override public void sendLocation(android.location.Location location) {}
                @Override public void showAlert(androidx.car.app.serialization.Bundleable alert) {}
                @Override public void dismissAlert(int id) {}
                @Override public androidx.car.app.serialization.Bundleable openMicrophone(androidx.car.app.serialization.Bundleable request) { return null; }
            };
            androidx.car.app.ICarHost.Stub carHost = new androidx.car.app.ICarHost.Stub() {
                @Override public void startCarApp(Intent intent) {}
                @Override public android.os.IBinder getHost(String type) { return "app".equals(type) ? appHost : null; }
                @Override public void finish() {}
            };
            // A refusal is only printed, so the session goes on.
            androidx.car.app.IOnDoneCallback.Stub done = new androidx.car.app.IOnDoneCallback.Stub() {
                @Override public void onSuccess(androidx.car.app.serialization.Bundleable result) {}
                @Override public void onFailure(androidx.car.app.serialization.Bundleable result) { System.out.println("  the car app refuses a call"); }
            };
            ValleLinCarAppService service = Robolectric.setupService(ValleLinCarAppService.class);
            androidx.car.app.ICarApp carApp = androidx.car.app.ICarApp.Stub.asInterface(service.onBind(new Intent(androidx.car.app.CarAppService.SERVICE_INTERFACE)));
            carApp.onHandshakeCompleted(androidx.car.app.serialization.Bundleable.create(new androidx.car.app.HandshakeInfo("com.google.android.projection.gearhead", 7)), done);
            android.content.res.Configuration display = new android.content.res.Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
            display.screenWidthDp = 800;
            display.screenHeightDp = 480;
            display.densityDpi = 160;
            carApp.onAppCreate(carHost, new Intent(), display, done);
            carApp.onAppStart(done);
            carApp.onAppResume(done);
            // Runs the work the lifecycle calls posted to the main thread, so the top screen read
            // next belongs to the resumed session.
            shadowOf(Looper.getMainLooper()).idle();
            // Kept so that each later report prints this screen's template whenever it changes.
            carScreen = service.getCurrentSession().getCarContext().getCarService(androidx.car.app.ScreenManager.class).getTop();
            System.out.println("  car screen " + carScreen.getClass().getSimpleName());
        }

        /** What a car display shows of a template: its card (message or maneuver and distance), the arrival and the actions. */
        private static String describe(androidx.car.app.model.Template template) {
            if (!(template instanceof androidx.car.app.navigation.model.NavigationTemplate t)) return template.getClass().getSimpleName();
            StringBuilder out = new StringBuilder("NavigationTemplate");
            if (t.getNavigationInfo() instanceof androidx.car.app.navigation.model.MessageInfo m) out.append(" | ").append(m.getTitle());
            if (t.getNavigationInfo() instanceof androidx.car.app.navigation.model.RoutingInfo r) {
                if (r.getCurrentStep() != null && r.getCurrentStep().getCue() != null) out.append(" | ").append(r.getCurrentStep().getCue());
                // Display units print as: 1 m, 2 and 3 km, 4 and 5 mi, 6 ft, anything else yd; for
                // example 2.5 with unit 2 prints " | in 2.5 km", and the ROOT locale keeps the
                // decimal point.
                if (r.getCurrentDistance() != null) out.append(String.format(java.util.Locale.ROOT, " | in %.1f %s", r.getCurrentDistance().getDisplayDistance(),
                        switch (r.getCurrentDistance().getDisplayUnit()) { case 1 -> "m"; case 2, 3 -> "km"; case 4, 5 -> "mi"; case 6 -> "ft"; default -> "yd"; }));
            }
            if (t.getDestinationTravelEstimate() != null) out.append(" | ").append(t.getDestinationTravelEstimate().getRemainingTimeSeconds()).append(" s left");
            if (t.getActionStrip() != null) {
                // Each action shows its title, or "pan" for an untitled pan action, or "icon"
                // otherwise.
                for (androidx.car.app.model.Action a : t.getActionStrip().getActions()) out.append(" | [").append(a.getTitle() != null ? a.getTitle() : a.getType() == androidx.car.app.model.Action.TYPE_PAN ? "pan" : "icon").append("]");
            }
            return out.toString();
        }

        /**
         * Parses "47.0,8.004" into {lat: 47.0, lon: 8.004}; text without a comma throws
         * ArrayIndexOutOfBoundsException.
         */
        private static JSONObject point(String latLon) throws Exception {
            String[] f = latLon.split(",");
            return new JSONObject().put("lat", Double.parseDouble(f[0])).put("lon", Double.parseDouble(f[1]));
        }

        /** Runs what is due on the main thread and prints what the app did since the last report. */
        private void report() {
            // Moves the main looper's clock on by 100 ms and runs what falls due, so posted work
            // and short delays take effect before anything is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Application app = RuntimeEnvironment.getApplication();
            Intent started;
            // Robolectric only records activity starts, so each recorded NavigationActivity start
            // is built and set up here. It becomes the shown activity, and its cleared lastTexts
            // make its first screen print.
            while ((started = shadowOf(app).getNextStartedActivity()) != null) {
                System.out.println("  starts " + started);
                if (started.getComponent() != null && started.getComponent().getClassName().equals(NavigationActivity.class.getName())) {
                    shownActivity = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
                    lastTexts = List.of();
                }
            }
            if (shownActivity instanceof MainActivity main) {
                // Only the latest evaluated script is visible, so of several scripts sent between
                // two reports, only the last is printed.
                String js = shadowOf(main.web).getLastEvaluatedJavascript();
                if (js != null && !js.equals(lastJs)) System.out.println("  page gets: " + js);
                lastJs = js == null ? "" : js;
            }
            try {
                if (NavigationViewModel.getVoice().tts != null) {
                    // The device's speech engine reports that it is ready, once.
                    if (ttsReady != NavigationViewModel.getVoice().tts) {
                        ttsReady = NavigationViewModel.getVoice().tts;
                        shadowOf(ttsReady).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
                    }
                    // Only the last spoken text is visible, and the same text spoken twice in a
                    // row is printed once.
                    String spoken = shadowOf(NavigationViewModel.getVoice().tts).getLastSpokenText();
                    if (spoken != null && !spoken.equals(lastSpoken)) System.out.println("  says: " + spoken);
                    lastSpoken = spoken == null ? "" : spoken;
                }
            } catch (kotlin.UninitializedPropertyAccessException notYet) {
                // The voice exists once the navigation part is initialised (by the bridge or NavigationActivity).
            }
            // onGetTemplate is called on every report, and a template is printed only when its
            // description differs from the last one.
            if (carScreen != null) {
                String template = describe(carScreen.onGetTemplate());
                if (!template.equals(lastTemplate)) System.out.println("  car: " + template);
                lastTemplate = template;
            }
            if (shownActivity instanceof NavigationActivity) {
                LayoutNode root = ContentSetter.rootOf(shownActivity);
                // A missing root counts as a screen with no texts.
                List<String> texts = root == null ? List.of() : root.texts();
                if (!texts.equals(lastTexts)) System.out.println("  screen: " + String.join(" | ", texts));
                lastTexts = texts;
            }
        }
    }

    /**
     * Installs the car host app with the template renderer's permission, which the service's host validator accepts,
     * and makes the binder calls that follow come from it, as they do when a car connects.
     */
    static void installCarHost() {
        // The same uid is given to this package and set as the binder's calling uid, so the
        // calling uid looks up to this package.
        android.content.pm.PackageInfo host = new android.content.pm.PackageInfo();
        host.packageName = "com.google.android.projection.gearhead";
        host.applicationInfo = new android.content.pm.ApplicationInfo();
        host.applicationInfo.packageName = host.packageName;
        host.applicationInfo.uid = 10_999;
        host.requestedPermissions = new String[] {"android.car.permission.TEMPLATE_RENDERER"};
        host.requestedPermissionsFlags = new int[] {android.content.pm.PackageInfo.REQUESTED_PERMISSION_GRANTED};
        // SigningInfo is made through Robolectric's shadow API and given one signature, so the
        // package has signing information.
        host.signingInfo = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
        shadowOf(host.signingInfo).setSignatures(new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {1})});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(host);
        // Stays in effect until Robolectric resets it, so every later binder call in this run
        // reports this uid.
        org.robolectric.shadows.ShadowBinder.setCallingUid(10_999);
    }
}
