/*
 * Exposes app settings, speech voices, navigation and UI actions to a WebView page through
 * @JavascriptInterface methods. Settings getters and setters go through activity.settings, which
 * must be initialized, and use its plain or secure SharedPreferences; setVoiceVolume and voices
 * instead open the "vallelin" and "vallelin-private" files directly, running a migration that
 * drops old server keys and moves apiKey and pendingFeedback into the private file. Because
 * WebView calls these methods off the main thread, work that touches the UI is wrapped in
 * runnables and posted with runOnUiThread or a main handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.webkit.JavascriptInterface;

import app.vallelin.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.ranges.RangesKt;

/** The JS<->native surface. */
public final class WebBridge {
    /**
     * Source of settings, the pending voice query, package details and the UI thread for every
     * call.
     */
    public final MainActivity activity;

    public WebBridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public String apiKey() {
        AppSettings s = activity.settings;
        // A null settings field goes to Checks.throwUninitialized; the trailing throw null ends
        // the path in any case.
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        // Read from the secure preferences; a missing key yields "".
        var v = ((SharedPreferences) s.securePrefs).getString("apiKey", "");
        return v != null ? v : "";
    }

    @JavascriptInterface
    public void setApiKey(String v) {
        // A null argument from JavaScript fails here with NullPointerException; the stored key is
        // trimmed.
        v.getClass();
        AppSettings s = activity.settings;
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        ((SharedPreferences) s.securePrefs).edit().putString("apiKey", Strings.trim(v).toString()).apply();
    }

    @JavascriptInterface
    public String theme() {
        AppSettings s = activity.settings;
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        // Falls back to "auto" when no theme is stored.
        var v = ((SharedPreferences) s.prefs).getString("theme", "auto");
        return v != null ? v : "auto";
    }

    @JavascriptInterface
    public void setVoiceVolume(int percent) {
        Context context = activity;
        // The same migration runs here and twice in voices(), so it must stay idempotent.
        SharedPreferences prefs = context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
        SharedPreferences privatePrefs = context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
        // Remove the server keys and move apiKey/pendingFeedback into the private file
        prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
        // Only keys absent from the private file are copied, so values already there win and
        // rerunning changes nothing.
        if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
            SharedPreferences.Editor editor = privatePrefs.edit();
            if (!privatePrefs.contains("apiKey")) {
                String value = prefs.getString("apiKey", null);
                if (value != null) {
                    editor.putString("apiKey", value);
                }
            }
            if (!privatePrefs.contains("pendingFeedback")) {
                String value = prefs.getString("pendingFeedback", null);
                if (value != null) {
                    editor.putString("pendingFeedback", value);
                }
            }
            // commit writes synchronously and reports success; the plain copies are removed only
            // after it succeeds, so a failed write loses nothing.
            if (editor.commit()) {
                prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
            }
        }
        // The percentage is clamped to 0.3–1.0: 20 gives 0.2 and is stored as 0.3, while 150 is
        // stored as 1.0.
        float volume = percent / 100.0F;
        prefs.edit().putFloat("voiceVolume", RangesKt.coerceIn(volume, 0.3F, 1.0F)).apply();
    }

    @JavascriptInterface
    public void setTheme(String v) {
        v.getClass();
        AppSettings s = activity.settings;
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        // Storing and applying the theme is left to AppSettings.applyTheme.
        s.applyTheme(v);
    }

    @JavascriptInterface
    public String lastEmail() {
        AppSettings s = activity.settings;
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        var v = ((SharedPreferences) s.prefs).getString("lastEmail", "");
        return v != null ? v : "";
    }

    @JavascriptInterface
    public void rememberEmail(String v) {
        v.getClass();
        AppSettings s = activity.settings;
        // Stored trimmed in the plain preferences for the next lastEmail call.
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        ((SharedPreferences) s.prefs).edit().putString("lastEmail", Strings.trim(v).toString()).apply();
    }

    @JavascriptInterface
    public String pendingFeedback() {
        AppSettings s = activity.settings;
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        // Kept in the secure preferences; "" when nothing is pending.
        var v = ((SharedPreferences) s.securePrefs).getString("pendingFeedback", "");
        return v != null ? v : "";
    }

    @JavascriptInterface
    public void clearFeedback() {
        AppSettings s = activity.settings;
        // The removal is written with apply, so it completes in the background.
        if (s == null) { Checks.throwUninitialized("settings"); throw null; }
        ((SharedPreferences) s.securePrefs).edit().remove("pendingFeedback").apply();
    }

    @JavascriptInterface
    public String voices(String lang) {
        // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
        try {
            lang.getClass();
            // Runs before getVoice, which reads the speech manager from NavigationViewModel.
            NavigationViewModel.init(activity);
            int i = 0;
            // An empty lang keeps the stored language; a non-empty one is saved after the
            // migration.
            if (lang.length() > 0) {
                Context context = activity;
                SharedPreferences prefs = context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
                SharedPreferences privatePrefs = context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
                // Remove the server keys and move apiKey/pendingFeedback into the private file
                prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
                if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
                    SharedPreferences.Editor editor = privatePrefs.edit();
                    if (!privatePrefs.contains("apiKey")) {
                        String value = prefs.getString("apiKey", null);
                        if (value != null) {
                            editor.putString("apiKey", value);
                        }
                    }
                    if (!privatePrefs.contains("pendingFeedback")) {
                        String value = prefs.getString("pendingFeedback", null);
                        if (value != null) {
                            editor.putString("pendingFeedback", value);
                        }
                    }
                    if (editor.commit()) {
                        prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
                    }
                }
                prefs.edit().putString("lang", lang).apply();
            }
            SpeechManager speech = NavigationViewModel.getVoice();
            Set emptySet = EmptySet.INSTANCE;
            TextToSpeech tts = speech.tts;
            // Without an engine, or before it reports ready, the page gets an empty JSON array.
            if (tts == null || !speech.ready) {
                return "[]";
            }
            Context context = speech.context;
            SharedPreferences prefs = context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
            SharedPreferences privatePrefs = context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
            // Remove the server keys and move apiKey/pendingFeedback into the private file
            prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
            // The same migration again, this time on the preferences of the speech manager's
            // context.
            if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
                SharedPreferences.Editor editor = privatePrefs.edit();
                if (!privatePrefs.contains("apiKey")) {
                    String value = prefs.getString("apiKey", null);
                    if (value != null) {
                        editor.putString("apiKey", value);
                    }
                }
                if (!privatePrefs.contains("pendingFeedback")) {
                    String value = prefs.getString("pendingFeedback", null);
                    if (value != null) {
                        editor.putString("pendingFeedback", value);
                    }
                }
                if (editor.commit()) {
                    prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
                }
            }
            String savedLang = "";
            String stored = prefs.getString("lang", "");
            if (stored != null) {
                savedLang = stored;
            }
            // With no stored language, the default locale's tag is used.
            if (savedLang.length() == 0) {
                savedLang = Locale.getDefault().toLanguageTag();
            }
            // Only the language subtag is compared, so "pt-BR" matches Portuguese voices of every
            // country.
            String language = Locale.forLanguageTag(savedLang).getLanguage();
            Object voices;
            // A null voice set and a thrown error both leave the list empty.
            try {
                voices = tts.getVoices();
                if (voices == null) {
                    voices = emptySet;
                }
            } catch (Throwable e) {
                voices = new Result.Failure(e);
            }
            Iterable iterable = (Iterable) (voices instanceof Result.Failure ? emptySet : voices);
            // Installed voices of the selected language only
            ArrayList list = new ArrayList<>();
            for (Object o : iterable) {
                Voice voice = (Voice) o;
                if (Checks.areEqual(voice.getLocale().getLanguage(), language)) {
                    Set features = voice.getFeatures();
                    if (features == null) {
                        features = emptySet;
                    }
                    // Voices whose features mark them notInstalled are skipped; a null feature set
                    // counts as empty.
                    if (!features.contains("notInstalled")) {
                        list.add(o);
                    }
                }
            }
            // Ordered by a comparator built from three selectors, the middle one bound to speech.
            Iterable sorted = CollectionUtils.sortedWith(list, CollectionUtils.compareBy(new TaggedFunction((byte) 21),
                    new ValueDispatcher(speech, (byte) 21), new TaggedFunction((byte) 22)));
            JSONArray array = new JSONArray();
            for (Object o : sorted) {
                int next = i + 1;
                // Guards the position counter against int overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Voice voice = (Voice) o;
                // Each entry carries the voice name as id, its 1-based position after sorting as
                // label (the third voice gets "3"), its country code and whether it needs a
                // network connection.
                array.put(new JSONObject().put("id", voice.getName()).put("label", String.valueOf(next))
                        .put("country", voice.getLocale().getCountry())
                        .put("online", voice.isNetworkConnectionRequired()));
                i = next;
            }
            return array.toString();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @JavascriptInterface
    public void testVoice(String id, String lang) {
        id.getClass(); lang.getClass();
        // The id and language go to an activity action run on the UI thread.
        activity.runOnUiThread(new ActivityStringsAction(activity, id, lang, (byte) 1));
    }

    @JavascriptInterface
    public void listen(String lang) {
        lang.getClass();
        // The language is handed to an activity action on the UI thread.
        activity.runOnUiThread(new MainActivityStringAction(activity, lang, (byte) 1));
    }

    @JavascriptInterface
    public void stopListening() {
        activity.runOnUiThread(new MainActivityAction(activity, (byte) 1));
    }

    @JavascriptInterface
    public void cacheRoute(String json) {
        json.getClass();
        // init runs before mainHandler is used; the route JSON is then posted to that handler.
        OfflineMapDownloader.init(activity);
        OfflineMapDownloader.mainHandler.post(new StringTask(json, (byte) 2));
    }

    @JavascriptInterface
    public void chooseDefaultNav() {
        // This bridge is passed along with the activity to the UI-thread action.
        activity.runOnUiThread(new MainActivityAction(activity, this));
    }

    @JavascriptInterface
    public String defaultNav() {
        // Returns "" when no default maps handler resolves, "self" when it is this app's own
        // package, otherwise that handler's user-visible label.
        ResolveInfo r = activity.findDefaultMapsHandler();
        if (r == null) return "";
        if (Checks.areEqual(r.activityInfo.packageName, activity.getPackageName())) return "self";
        return r.loadLabel(activity.getPackageManager()).toString();
    }

    @JavascriptInterface
    public void startNavigation(String json) {
        json.getClass();
        activity.runOnUiThread(new MainActivityStringAction(activity, json, (byte) 0));
    }

    @JavascriptInterface
    public void showNavigation() {
        activity.runOnUiThread(new MainActivityAction(activity, (byte) 2));
    }

    @JavascriptInterface
    public boolean canSimulateFrom() { return true; }

    @JavascriptInterface
    public void setIcon(String name) {
        name.getClass();
        activity.runOnUiThread(new StringTask(name, (byte) 0));
    }

    @JavascriptInterface
    public void setIconColor(String name, String color) {
        name.getClass(); color.getClass();
        activity.runOnUiThread(new StringTask(name, (byte) 1));
    }

    @JavascriptInterface
    public String takeSiri() {
        // One-shot: the pending query is returned once and cleared, so a second call returns ""
        // until a new query is set.
        String q = activity.pendingVoiceQuery;
        if (q == null) q = "";
        activity.pendingVoiceQuery = null;
        return q;
    }

    @JavascriptInterface
    public void tick() {
        activity.runOnUiThread(new MainActivityAction(activity, (byte) 4));
    }

    @JavascriptInterface
    public boolean isNavigating() { return NavigationViewModel.isRideActive(); }

    @JavascriptInterface
    public boolean apkUpdates() {
        return true;
    }

    @JavascriptInterface
    public String version() throws PackageManager.NameNotFoundException {
        // versionName can be null, which becomes ""; the lookup is for this app's own package.
        String v = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        return v != null ? v : "";
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
