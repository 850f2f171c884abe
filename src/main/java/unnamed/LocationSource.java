package unnamed;

import android.content.SharedPreferences;

/** Where the navigation screen's settings are kept and persisted ({@link AppSettings}). */
public interface LocationSource {
    SharedPreferences preferences();
}
