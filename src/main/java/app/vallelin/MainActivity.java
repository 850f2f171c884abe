/*
 * Hosts the app's web interface in a full-screen WebView and passes native events to the page by
 * dispatching DOM events through evaluateJavascript. VIEW intents for the app scheme, geo: and
 * google.navigation: links are turned into a JSON destination query held in pendingVoiceQuery;
 * when a new intent arrives while running, the page gets a dl-siri event. Location permission
 * requests are queued so that only one system prompt runs at a time, and every waiting callback is
 * answered when it returns. File-chooser and speech results come back through onActivityResult and
 * are handed to the page, and offline map progress is read from OfflineMapDownloader's static
 * state.
 */
package app.vallelin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MainChromeClient;
import unnamed.ActivityTracker;
import unnamed.StringFormats;
import unnamed.Checks;
import unnamed.NavigationViewModel;
import unnamed.BoolCallback;
import unnamed.Strings;
import unnamed.CollectionUtils;
import kotlin.Pair;
import unnamed.ActivityListener;
import unnamed.ViewCompat;
import unnamed.MainActivityAction;
import unnamed.OfflineMapDownloader;
import unnamed.DialogListener;
import unnamed.InsetsListener;
import unnamed.WebBridge;
import unnamed.AppSettings;
import unnamed.MainWebViewClient;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends Activity {
    public WebView web;
    public ValueCallback<Uri[]> fileChooserCallback;
    private static final int FILE_CHOOSER = 7;
    private static final int VOICE_REQ = 41;
    /**
     * JSON text of the form {"text":…,"go":…}, or null when there is no pending query.
     */
    public String pendingVoiceQuery;
    /**
     * Reset by pushOfflineProgress each time it runs.
     */
    public boolean offlineProgressScheduled;
    public AppSettings settings;
    /**
     * Each pair holds requirePrecise and its callback. A non-empty list means a request with code
     * 1 is already waiting for the system.
     */
    public final ArrayList<Pair<Boolean, BoolCallback>> pendingPermissionRequests = new ArrayList<>();
    /**
     * Removed from the WebView's message queue in onDestroy so it cannot run after the view is
     * destroyed.
     */
    public final MainActivityAction deferredTask = new MainActivityAction(this, (byte) 0);
    /**
     * Kept so onDestroy can clear the static listener only while it is still this activity's and
     * not one set by a newer instance.
     */
    public ActivityListener offlineMapController;

    @Override public final void onCreate(Bundle savedInstanceState) {
        Application app = getApplication();
        app.getClass();
        // Registered once per process through a static flag, and before super.onCreate so that
        // this activity's own creation is reported too.
        if (!ActivityTracker.registered) {
            app.registerActivityLifecycleCallbacks(ActivityTracker.callbacks);
            ActivityTracker.registered = true;
        }
        super.onCreate(savedInstanceState);
        // Volume keys then adjust media volume, including the page's audio.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        settings = new AppSettings(this);
        web = new WebView(this);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        root.addView(web, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsListener((byte) 6));
        setContentView(root);
        WebSettings s = web.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        s.setGeolocationEnabled(true);
        s.setMediaPlaybackRequiresUserGesture(false);
        // The page reaches WebBridge as window.ValleLinApp.
        web.addJavascriptInterface(new WebBridge(this), "ValleLinApp");
        offlineMapController = OfflineMapDownloader.progressListener = new ActivityListener(this);
        Intent launchIntent = getIntent();
        // The query is parsed only on a fresh launch that did not come from the recents history. A
        // restored or history launch therefore does not replay an old destination.
        pendingVoiceQuery = savedInstanceState == null && (launchIntent == null || (launchIntent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) ? parseVoiceIntent(getIntent()) : null;
        web.setWebViewClient(new MainWebViewClient(this));
        web.setWebChromeClient(new MainChromeClient(this));
        // A saved state restores the page history; otherwise the start URL is loaded.
        if (savedInstanceState != null) web.restoreState(savedInstanceState);
        else web.loadUrl("https://routes.example/");
    }

    /**
     * Back steps through the page history before it leaves the activity.
     */
    @Override public final void onBackPressed() { if (web.canGoBack()) web.goBack(); else super.onBackPressed(); }
    /**
     * Waiting permission callbacks are dropped without being called. The WebView is destroyed
     * last, after the queued task is removed.
     */
    @Override public final void onDestroy() { if (OfflineMapDownloader.progressListener == offlineMapController) OfflineMapDownloader.progressListener = null; offlineMapController = null; web.removeCallbacks(deferredTask); pendingPermissionRequests.clear(); web.destroy(); super.onDestroy(); }
    /**
     * pauseTimers works on all WebViews in the process, not just this one.
     */
    @Override public final void onPause() { super.onPause(); web.onPause(); web.pauseTimers(); }
    /**
     * The saved voiceMode (default "short") is sent to the page on each resume. JSONObject.quote
     * makes a valid JS string literal, and the trailing 0 gives the script a simple result. When a
     * ride is active and not backgrounded, NavigationActivity is brought back to the front.
     */
    @Override public final void onResume() { super.onResume(); web.resumeTimers(); web.onResume(); String voiceMode = ((SharedPreferences) settings.prefs).getString("voiceMode", "short"); web.evaluateJavascript("window.dispatchEvent(new CustomEvent('dl-setting',{detail:{key:'voiceMode',value:" + JSONObject.quote(voiceMode != null ? voiceMode : "short") + "}}));0", null); if (NavigationViewModel.isRideActive() && !NavigationViewModel.backgrounded) startActivity(new Intent(this, NavigationActivity.class)); }
    @Override public final void onSaveInstanceState(Bundle outState) { super.onSaveInstanceState(outState); web.saveState(outState); }

    /**
     * setIntent keeps getIntent current. Only the event is sent; the query itself waits in
     * pendingVoiceQuery.
     */
    @Override public final void onNewIntent(Intent intent) { Intent e = intent; e.getClass(); super.onNewIntent(intent); setIntent(e); if ((e.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return; String q = parseVoiceIntent(e); if (q == null) return; pendingVoiceQuery = q; web.evaluateJavascript("window.dispatchEvent(new Event('dl-siri'));0", null); }
    // Extracts a destination query from app-scheme, geo: and google.navigation: intents as JSON and consumes the intent data.
    public static String parseVoiceIntent(Intent intent) { Uri u = intent != null ? intent.getData() : null; if (u == null || !Checks.areEqual(intent.getAction(), "android.intent.action.VIEW") || Checks.areEqual(u.toString(), "geo:0,0?q=vallelin-standard")) return null; String q = null, go = "1"; switch (String.valueOf(u.getScheme())) {
        // If go is absent it stays null and is encoded as false. The other schemes keep the
        // default "1", so their "go" is true.
        case "vallelin": q = u.getQueryParameter("text"); go = u.getQueryParameter("go"); break;
        // The text after '?' is parsed as the query of a dummy URI to read q, or the whole part
        // when there is no '?'. For example, google.navigation:q=Plaza gives "Plaza".
        case "google.navigation": q = Uri.parse("x://x?" + Strings.substringAfter('?', u.getSchemeSpecificPart(), u.getSchemeSpecificPart())).getQueryParameter("q"); break;
        // An explicit q wins, and otherwise the coordinate before '?' is used. geo:0,0?q=Bozen
        // gives "Bozen"; geo:46.5,11.3 gives "46.5,11.3"; a bare geo:0,0 gives null.
        case "geo": String sp = u.getSchemeSpecificPart(); sp.getClass(); q = Uri.parse("x://x?" + Strings.substringAfter('?', sp, "")).getQueryParameter("q"); String coord = Strings.substringBefore(u.getSchemeSpecificPart(), '?'); if (q == null) q = coord.equals("0,0") || !Strings.contains(coord, ',') ? null : coord; break;
        // Clearing the data consumes the intent, so the same link is not parsed again later from
        // getIntent. The query is trimmed, and go becomes a JSON boolean.
        default: return null; } if (q == null || Strings.isBlank(q)) return null; intent.setData(null); try { return new JSONObject().put("text", Strings.trim(q).toString()).put("go", Checks.areEqual(go, "1")).toString(); } catch (JSONException ex) { throw rethrow(ex); } }
    // Returns the default handler for geo links, or null when no single default handler is set.
    public final ResolveInfo findDefaultMapsHandler() { Intent probe = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=vallelin-standard")); ResolveInfo defaultHandler = getPackageManager().resolveActivity(probe, PackageManager.MATCH_DEFAULT_ONLY); if (defaultHandler == null) return null; List<ResolveInfo> handlers = getPackageManager().queryIntentActivities(probe, 0); ArrayList<String> packages = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(handlers, 10)); for (ResolveInfo handler : handlers) packages.add(handler.activityInfo.packageName); return packages.contains(defaultHandler.activityInfo.packageName) ? defaultHandler : null; }
    /**
     * Reads the downloader's shared progress pair. Done 3 and total 10 dispatch detail
     * {done:3,total:10}, and the status text is set as a global first.
     */
    public final void pushOfflineProgress() { offlineProgressScheduled = false; Pair<Integer, Integer> progress = OfflineMapDownloader.progress; if (progress == null) return; int done = (progress.getFirst()).intValue(); int total = (progress.getSecond()).intValue(); web.evaluateJavascript("window.__dlOfflineDiag=" + JSONObject.quote(OfflineMapDownloader.statusText) + ";window.dispatchEvent(new CustomEvent('dl-offline-map',{detail:{done:" + done + ",total:" + total + "}}));0", null); }
    /**
     * Speech cancel or failure sends {"error":""}. An OK result with no usable text sends {}.
     */
    public final void sendVoiceResult(String text, String error) { try { JSONObject detail = new JSONObject(); if (text != null) detail.put("text", text); if (error != null) detail.put("error", error); web.evaluateJavascript("window.dispatchEvent(new CustomEvent('dl-voice',{detail:" + detail + "}));0", null); } catch (JSONException ex) { throw rethrow(ex); } }
    /**
     * Fine permission, or coarse when precision is not required, answers true at once. Otherwise
     * the request is queued, and only the first one queued starts the system prompt; later ones
     * wait for that same result.
     */
    public final void requestLocationPermission(BoolCallback callback, boolean requirePrecise) { if (checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 || (!requirePrecise && checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)) { callback.onResult(Boolean.TRUE); return; } boolean wasEmpty = pendingPermissionRequests.isEmpty(); pendingPermissionRequests.add(new Pair<>(Boolean.valueOf(requirePrecise), callback)); if (wasEmpty) requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1); }
    /**
     * The queue is copied and cleared before the callbacks run, so a callback that asks again
     * starts a new prompt. Grants are read back with checkSelfPermission rather than grantResults.
     * If fine is still missing, one settings dialog is shown for the first request that required
     * precision, and none is shown while finishing.
     */
    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { permissions.getClass(); grantResults.getClass(); super.onRequestPermissionsResult(requestCode, permissions, grantResults); if (requestCode != 1) return; boolean hasFine = checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0, hasCoarse = checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0; ArrayList<Pair<Boolean, BoolCallback>> pending = pendingPermissionRequests; List<Pair<Boolean, BoolCallback>> requests = CollectionsKt.toList(pending); pending.clear(); for (Pair<Boolean, BoolCallback> e : requests) { boolean requirePrecise = e.getFirst().booleanValue(); e.getSecond().onResult(Boolean.valueOf(hasFine || (!requirePrecise && hasCoarse))); } if (hasFine || requests.isEmpty()) return; for (Pair<Boolean, BoolCallback> e : requests) { if (e.getFirst().booleanValue()) { if (isFinishing() || isDestroyed()) return; new AlertDialog.Builder(this).setTitle(R.string.location_title).setMessage(hasCoarse ? R.string.location_precise_needed : R.string.location_denied).setPositiveButton(R.string.location_settings, new DialogListener(this, (byte) 0)).setNegativeButton(android.R.string.cancel, null).show(); return; } } }
    public final void showServerDialog(String message) { String host = "https://routes.example/"; Uri server = Uri.parse("https://routes.example/"); String parsedHost = server.getHost(); if (parsedHost != null) host = parsedHost; String details = StringFormats.concat("\n\n", getString(R.string.server_address, host.concat(server.getPort() > 0 ? StringFormats.withPrefix(server.getPort(), ":") : ""))); if (host.endsWith(".ts.net")) details = StringFormats.concat3(details, "\n\n", getString(R.string.tailscale_hint)); new AlertDialog.Builder(this).setTitle(R.string.server_title).setMessage(message.concat(details)).setPositiveButton(R.string.retry, new DialogListener(this, (byte) 1)).setNeutralButton(R.string.clear_offline, new DialogListener(this, (byte) 2)).setNegativeButton(android.R.string.cancel, null).show(); }
    /**
     * fileChooserCallback is cleared on every chooser result so it is never answered twice. For
     * voice, a blank or missing first result becomes null text, and any result other than OK adds
     * an empty error.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) { super.onActivityResult(requestCode, resultCode, data); if (requestCode == FILE_CHOOSER) { if (fileChooserCallback != null) fileChooserCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data)); fileChooserCallback = null; } else if (requestCode == VOICE_REQ) { String text = null; if (resultCode == Activity.RESULT_OK && data != null) { ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS); if (results != null) text = (String) CollectionsKt.firstOrNull(results); } sendVoiceResult((text == null || Strings.isBlank(text)) ? null : text, resultCode == Activity.RESULT_OK ? null : ""); } }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T { throw (T) thrown; }
}
