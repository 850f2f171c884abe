package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * The app's settings: "vallelin" holds the plain preferences (theme, lang, units, voice, lastEmail),
 * "vallelin-private" the API key and pending feedback. Opening them runs the same key migration the
 * bridge and the speech code run (server keys dropped, apiKey/pendingFeedback moved to the private file).
 */
public final class AppSettings implements LocationSource {
    public final SharedPreferences prefs;
    public final SharedPreferences securePrefs;
    private final Context context;

    public AppSettings(Context context) {
        this.prefs = context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
        this.securePrefs = context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE);
        prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply();
        if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
            SharedPreferences.Editor editor = securePrefs.edit();
            if (!securePrefs.contains("apiKey")) {
                String value = prefs.getString("apiKey", null);
                if (value != null) {
                    editor.putString("apiKey", value);
                }
            }
            if (!securePrefs.contains("pendingFeedback")) {
                String value = prefs.getString("pendingFeedback", null);
                if (value != null) {
                    editor.putString("pendingFeedback", value);
                }
            }
            if (editor.commit()) {
                prefs.edit().remove("apiKey").remove("pendingFeedback").apply();
            }
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Units as the page or the ride set them ("imperial" or "metric"). */
    public boolean isImperial() {
        return "imperial".equals(prefs.getString("units", "metric"));
    }

    /**
     * Stores the theme ("auto", "light" or "dark") and applies it to the app's night mode: "light"
     * and "dark" force it, anything else follows the system.
     */
    public void applyTheme(String theme) {
        prefs.edit().putString("theme", theme).apply();
        int mode = "dark".equals(theme) ? UiModeManager.MODE_NIGHT_YES
                : "light".equals(theme) ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_AUTO;
        UiModeManager manager = context.getSystemService(UiModeManager.class);
        if (manager != null && Build.VERSION.SDK_INT >= 31) {
            manager.setApplicationNightMode(mode);
        }
    }

    @Override
    public SharedPreferences preferences() {
        return prefs;
    }
}
