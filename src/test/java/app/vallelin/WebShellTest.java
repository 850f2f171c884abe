/*
 * Drives MainActivity under Robolectric the way the planner page does. Each test launches the
 * activity and takes the object registered as its WebView's JavaScript interface. It then calls
 * bridge methods or delivers intents and activity results, and checks what the activity stored,
 * started, showed or evaluated in the page. Answers reach the page as evaluated JavaScript, so
 * most checks read the last script the WebView ran. The file chooser relies on the shadow declared
 * at the end, installed through @Config.
 */
package app.vallelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;

import unnamed.ActivityTracker;
import unnamed.NavigationViewModel;
import unnamed.OfflineMapDownloader;
import unnamed.SpeechManager;
import unnamed.WebBridge;

/** The web shell's jobs, driven as the planner page drives them: through MainActivity and its bridge. */
@RunWith(org.robolectric.RobolectricTestRunner.class)
@Config(shadows = WebShellTest.ShadowFileChooserParams.class)
public class WebShellTest {
    /**
     * Set again by launch in each test; the controller also delivers later intents through
     * newIntent.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The object the activity registered for the page's script; calling it directly takes the
     * place of the page's JavaScript.
     */
    private WebBridge bridge;

    @Before
    public void setUp() {
        // The process-wide registrations belong to the previous test's application.
        ActivityTracker.registered = false;
        OfflineMapDownloader.appContext = null;
    }

    private void launch(Intent intent) {
        // setup() runs create, start, resume and visible, so the WebView has loaded its first URL
        // and run its launch script before any check.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        // Looked up by the interface name the page uses; it is null if nothing was registered
        // under that name, which the first test checks.
        bridge = (WebBridge) shadowOf(activity.web).getJavascriptInterface("ValleLinApp");
    }

    private String lastJs() {
        // Only the most recent script is kept, so each check must directly follow the step that
        // evaluated it.
        return shadowOf(activity.web).getLastEvaluatedJavascript();
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void launchLoadsThePlannerWithTheBridge() {
        launch(null);
        // With no intent, the planner's fixed start URL is loaded.
        assertEquals("https://routes.example/", shadowOf(activity.web).getLastLoadedUrl());
        assertNotNull(bridge);
        assertTrue(activity.web.getSettings().getJavaScriptEnabled());
        // On launch, stored settings are pushed to the page as dl-setting events; with fresh
        // preferences the voice mode arrives as short.
        assertTrue(lastJs().contains("'dl-setting',{detail:{key:'voiceMode',value:\"short\"}}"));
    }

    @Test
    public void deepLinksReachThePageAsQueries() throws Exception {
        // Spaces around the text are trimmed, and go=1 becomes go true.
        launch(view("vallelin://ask?text=%20Zum%20See%20&go=1"));
        assertEquals("{\"text\":\"Zum See\",\"go\":true}", bridge.takeSiri());
        // takeSiri hands the query over once; a second call finds it gone and returns an empty
        // string.
        assertEquals("", bridge.takeSiri());

        controller.newIntent(view("geo:48.1,11.5?q=Marienplatz"));
        // A later intent only signals the page with a dl-siri event; the page then pulls the query
        // itself through takeSiri.
        assertEquals("window.dispatchEvent(new Event('dl-siri'));0", lastJs());
        assertEquals("{\"text\":\"Marienplatz\",\"go\":true}", bridge.takeSiri());
        // A geo URI without q sends its coordinates as the text, here 48.1,11.5.
        controller.newIntent(view("geo:48.1,11.5"));
        assertEquals("48.1,11.5", new JSONObject(bridge.takeSiri()).getString("text"));
        controller.newIntent(view("google.navigation:q=Starnberg"));
        assertEquals("{\"text\":\"Starnberg\",\"go\":true}", bridge.takeSiri());
        // Without a go parameter the ask link only fills in the text, so go is false.
        controller.newIntent(view("vallelin://ask?text=Tegernsee"));
        assertEquals("{\"text\":\"Tegernsee\",\"go\":false}", bridge.takeSiri());

        // The geo URI that defaultNav looks up below, a bare geo:0,0 and a web link all leave no
        // query behind, so takeSiri returns empty.
        controller.newIntent(view("geo:0,0?q=vallelin-standard"));
        controller.newIntent(view("geo:0,0"));
        controller.newIntent(view("https://example.org/?q=x"));
        assertEquals("", bridge.takeSiri());
    }

    @Test
    public void bridgeSettingsAreStored() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("vallelin", 0);
        SharedPreferences secure = app.getSharedPreferences("vallelin-private", 0);
        // Values left in the plain settings file; after launch the key and server address are
        // expected to be gone from it, while the bridge still returns the key.
        prefs.edit().putString("apiKey", "old").putString("pendingFeedback", "{\"ride\":1}").putString("serverUrl", "x").commit();
        launch(null);

        bridge.setVoiceVolume(10);
        // The test expects 10 to be stored as 0.3 and 150 as 1.0.
        assertEquals(0.3f, prefs.getFloat("voiceVolume", 0f), 0f);
        bridge.setVoiceVolume(150);
        assertEquals(1.0f, prefs.getFloat("voiceVolume", 0f), 0f);
        assertFalse(prefs.contains("apiKey") || prefs.contains("serverUrl"));
        assertEquals("old", bridge.apiKey());
        assertEquals("{\"ride\":1}", bridge.pendingFeedback());
        // Clearing leaves an empty string for the page to read, not null.
        bridge.clearFeedback();
        assertEquals("", bridge.pendingFeedback());

        // The key is trimmed and kept in the separate vallelin-private file.
        bridge.setApiKey("  k-1 ");
        assertEquals("k-1", secure.getString("apiKey", null));
        // auto is the theme before any has been set.
        assertEquals("auto", bridge.theme());
        bridge.setTheme("dark");
        assertEquals("dark", bridge.theme());
        // Surrounding spaces are trimmed from the address as well.
        bridge.rememberEmail(" a@b.c ");
        assertEquals("a@b.c", bridge.lastEmail());
    }

    @Test
    public void listenStartsRecognitionAndTheResultReachesThePage() {
        launch(null);
        // Starts the system recognizer for a result, with the given language as its extra.
        bridge.listen("de-DE");
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The activity's request code for speech, which routes the result back to it.
        assertEquals(41, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals("de-DE", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of("zum see", "zum sehen")));
        // Only the first alternative reaches the page, as a dl-voice event carrying its text.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertEquals("window.dispatchEvent(new CustomEvent('dl-voice',{detail:{\"text\":\"zum see\"}}));0", lastJs());
        // A result that is only whitespace sends an empty detail instead of text.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(" "))));
        assertTrue(lastJs().contains("{detail:{}}"));
        bridge.stopListening();
        // After stopListening, a cancelled result with no data still answers the page, with an
        // empty error string.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(lastJs().contains("{detail:{\"error\":\"\"}}"));
    }

    @Test
    public void locationRequestsShareOnePromptAndPreciseOnesGetTheDialog() {
        launch(null);
        List<Boolean> page = new ArrayList<>();
        WebChromeClient chrome = shadowOf(activity.web).getWebChromeClient();
        // Records each answer the activity gives to the page's geolocation prompt.
        chrome.onGeolocationPermissionsShowPrompt("https://routes.example", (origin, allow, retain) -> page.add(allow));
        bridge.startNavigation("{\"routeId\":\"r1\"}");
        // Navigation without a location grant asks for permission with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The page's prompt and the navigation wait together on that single request.
        assertEquals(2, activity.pendingPermissionRequests.size());
        // Robolectric records the permission request as a started activity; the null below shows
        // only one was made.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The arrays passed are empty; the test expects the answer to follow the coarse grant
        // registered just above.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(List.of(true), page);
        // Navigation needs fine location, so no ride starts; the dialog asking for precise
        // location appears instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.location_precise_needed), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click handler runs as a message on the main looper, so the looper is drained before
        // checking what it started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The positive button opens this app's details page in the system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:app.vallelin", settings.getDataString());
    }

    @Test
    public void fileChooserHandsTheChosenFileBack() {
        launch(null);
        List<Uri[]> page = new ArrayList<>();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("application/gpx+xml");
        // FileChooserParams is abstract, so the test supplies one whose createIntent returns the
        // GET_CONTENT intent the activity launches.
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"application/gpx+xml"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        };
        // Returning true tells the WebView that the activity will answer through the callback.
        assertTrue(shadowOf(activity.web).getWebChromeClient().onShowFileChooser(activity.web, page::add, params));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The activity's request code for the chooser.
        assertEquals(7, started.requestCode);

        Uri file = Uri.parse("content://files/tour.gpx");
        // The result passes through parseResult, which the shadow at the end supplies.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, page.size());
        assertEquals(file, page.get(0)[0]);
        // The callback is cleared after its single answer; a WebView chooser callback is meant to
        // be answered once.
        assertNull(activity.fileChooserCallback);
    }

    @Test
    public void failedPageLoadShowsTheServerDialog() {
        launch(null);
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://routes.example/"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            // Only the description appears in the dialog checked below.
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        shadowOf(activity.web).getWebViewClient().onReceivedError(activity.web, request, error);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The message is the error description, a blank line, then the host of the failing URL.
        assertEquals("net::ERR_NAME_NOT_RESOLVED\n\nServer: routes.example", shadowOf(dialog).getMessage().toString());
        assertEquals(activity.getString(R.string.server_title), shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button reloads the page once.
        assertEquals(1, shadowOf(activity.web).getReloadInvocations());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The neutral button clears the cache and reloads, raising the reload count to 2.
        assertTrue(shadowOf(activity.web).wasClearCacheCalled());
        assertEquals(2, shadowOf(activity.web).getReloadInvocations());
    }

    @Test
    public void defaultNavNamesTheMapsAppAndChooseDefaultNavOpensIt() {
        launch(null);
        // With nothing resolving the geo query, self is returned.
        assertEquals("self", bridge.defaultNav());
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "org.maps";
        maps.activityInfo.name = "org.maps.Main";
        maps.nonLocalizedLabel = "Maps";
        // Registers an app for the exact geo URI that defaultNav looks up; its label becomes the
        // answer.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view("geo:0,0?q=vallelin-standard"), maps);
        assertEquals("Maps", bridge.defaultNav());

        // Opens the system details page of the package handling that URI, here org.maps.
        bridge.chooseDefaultNav();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started.getAction());
        assertEquals("package:org.maps", started.getDataString());
    }

    @Test
    public void setIconSwitchesTheLauncherAlias() {
        launch(null);
        PackageManager pm = activity.getPackageManager();
        // Each icon name maps to a launcher alias Icon_<name>; the test expects the chosen one
        // enabled and the one active before disabled.
        bridge.setIcon("dark");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "app.vallelin.Icon_dark")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "app.vallelin.Icon_default")));
        // The color argument is not checked here, only the switch to Icon_light.
        bridge.setIconColor("light", "#ffffff");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "app.vallelin.Icon_light")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "app.vallelin.Icon_dark")));
    }

    @Test
    public void navigationStartsWithTheRideAndShows() {
        launch(null);
        // With fine location granted first, the next started activity is the ride itself, with no
        // permission request before it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        bridge.startNavigation("{\"routeId\":\"r1\"}");
        Intent ride = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), ride.getComponent().getClassName());
        // The ride JSON is passed through unchanged as the ride extra.
        assertEquals("{\"routeId\":\"r1\"}", ride.getStringExtra("ride"));

        // Set beforehand so that showNavigation can be seen clearing it.
        NavigationViewModel.backgrounded = true;
        bridge.showNavigation();
        assertFalse(NavigationViewModel.backgrounded);
        assertEquals(NavigationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(bridge.isNavigating());
    }

    @Test
    public void versionTickAndFlags() throws Exception {
        launch(null);
        assertEquals("1.24.0", bridge.version());
        bridge.tick();
        // tick performs haptic feedback on the WebView, and the shadow records the constant used.
        assertEquals(26, shadowOf(activity.web).lastHapticFeedbackPerformed());
        assertTrue(bridge.canSimulateFrom());
        assertTrue(bridge.apkUpdates());
    }

    @Test
    public void voicesListsTheLanguagesInstalledVoicesAndTestVoiceSpeaks() throws Exception {
        // Five voices: a network German one, an Austrian one, a local German one, one flagged
        // notInstalled, and an English one.
        ShadowTextToSpeech.addVoice(new Voice("de-net", Locale.GERMANY, 400, 200, true, Collections.emptySet()));
        ShadowTextToSpeech.addVoice(new Voice("de-at", new Locale("de", "AT"), 400, 200, false, Collections.emptySet()));
        ShadowTextToSpeech.addVoice(new Voice("de-de", Locale.GERMANY, 400, 200, false, Collections.emptySet()));
        ShadowTextToSpeech.addVoice(new Voice("de-missing", Locale.GERMANY, 400, 200, false, Collections.singleton("notInstalled")));
        ShadowTextToSpeech.addVoice(new Voice("en-us", Locale.US, 400, 200, false, Collections.emptySet()));
        launch(null);
        // The first call makes a SpeechManager available from NavigationViewModel; its ready flag
        // is then set by hand before the call whose answer is checked.
        bridge.voices("de-DE");
        SpeechManager speech = NavigationViewModel.getVoice();
        speech.ready = true;

        JSONArray voices = new JSONArray(bridge.voices("de-DE"));
        // Only installed German voices come back, 3 of 5: the notInstalled voice and the English
        // one are left out.
        assertEquals(3, voices.length());
        // The local German voice comes first with label 1, the Austrian one second with its
        // country, and the network voice last, marked online.
        assertEquals("de-de", voices.getJSONObject(0).getString("id"));
        assertEquals("1", voices.getJSONObject(0).getString("label"));
        assertEquals("de-at", voices.getJSONObject(1).getString("id"));
        assertEquals("AT", voices.getJSONObject(1).getString("country"));
        assertEquals("de-net", voices.getJSONObject(2).getString("id"));
        assertTrue(voices.getJSONObject(2).getBoolean("online"));

        bridge.testVoice("de-at", "de-DE");
        // The spoken sample is read back from the shadow of the manager's engine.
        assertEquals(activity.getString(R.string.voice_sample), shadowOf(speech.tts).getLastSpokenText());
    }


    @Test
    public void cacheRouteDownloadsTheRouteCellsAndPrunesStaleRegions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network reports internet access, unmetered use and Wi-Fi transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        // A region from an earlier run whose only cell was last used a year ago.
        app.getSharedPreferences("offline-map", 0).edit().putString("cells", "{\"10/100/100\":1000}").commit();
        // A stored region whose metadata names key g10/100/100+1, time 1000 and the single cell
        // 10/100/100, matching the stale entry saved just above.
        OfflineManager.getInstance(app).createOfflineRegion(new OfflineTilePyramidRegionDefinition("s",
                new LatLngBounds(1, 1, 0, 0), 10, 10, 1f), "{\"k\":\"g10/100/100+1\",\"t\":1000,\"c\":[\"10/100/100\"]}".getBytes(), new OfflineManager.CreateOfflineRegionCallback() {
                    @Override public void onCreate(OfflineRegion region) { }
                    @Override public void onError(String error) { }
                });
        // Region creation answers on the main looper, so the looper is drained before the activity
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        launch(null);

        // One route whose geometry polyline6 encodes, from 48.137,11.575 to 48.150,11.600.
        bridge.cacheRoute("{\"routes\":[{\"geometry\":\"" + polyline6(48.137, 11.575, 48.150, 11.600) + "\"}]}");
        // Advances virtual time by two minutes so the work posted on the main looper can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        // Waits for an empty task on the save executor before reading what the downloader wrote to
        // preferences.
        OfflineMapDownloader.saveExecutor.submit(() -> { }).get();

        // The stale region is deleted, while dark and new f13/ and g10/ regions are present.
        assertFalse(OfflineMapDownloader.regionMap.containsKey("g10/100/100+1"));
        assertTrue(OfflineMapDownloader.regionMap.containsKey("dark"));
        HashSet<String> keys = new HashSet<>(OfflineMapDownloader.regionMap.keySet());
        assertTrue(keys.stream().anyMatch(k -> k.startsWith("f13/")));
        assertTrue(keys.stream().anyMatch(k -> k.startsWith("g10/")));
        // The saved cells drop the stale one and hold every wanted cell.
        JSONObject cells = new JSONObject(app.getSharedPreferences("offline-map", 0).getString("cells", "{}"));
        assertFalse(cells.has("10/100/100"));
        for (Object cell : OfflineMapDownloader.wantedCells) {
            assertTrue(cells.has((String) cell));
        }
        // Each wanted cell counts 100 in the progress, and the last dl-offline-map event reports
        // done equal to total; with 4 cells that would be 400 of 400.
        int total = OfflineMapDownloader.wantedCells.size() * 100;
        assertTrue(lastJs(), lastJs().contains("new CustomEvent('dl-offline-map',{detail:{done:" + total + ",total:" + total + "}})"));
    }


    /** Encodes points (lat, lng pairs) as a polyline with six decimals. */
    private static String polyline6(double... latLng) {
        StringBuilder out = new StringBuilder();
        // Each point after the first is encoded as its difference from the previous one, starting
        // from 0,0.
        long previousLat = 0, previousLng = 0;
        for (int i = 0; i < latLng.length; i += 2) {
            // Six decimals: 48.137 becomes 48137000.
            long lat = Math.round(latLng[i] * 1e6), lng = Math.round(latLng[i + 1] * 1e6);
            for (long delta : new long[]{lat - previousLat, lng - previousLng}) {
                // Sign folding: the value is doubled and a negative one inverted, so -1 becomes 1
                // and 1 becomes 2, and the lowest bit carries the sign.
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                // Five bits per character from the low end; 0x20 marks that more chunks follow.
                while (value >= 0x20) {
                    // Adding 63 keeps every character printable: a chunk of 0 with the
                    // continuation bit becomes 95.
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                // The last chunk has no continuation bit, so a delta of 1 ends as 2 + 63 = 65, the
                // letter A.
                out.append((char) (value + 63));
            }
            previousLat = lat;
            previousLng = lng;
        }
        return out.toString();
    }

    /** Android's WebView provider parses the chooser's result; Robolectric has none. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // One URI for an OK result with data, otherwise null.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }
}
