package unnamed;

import okhttp3.internal.platform.ConscryptPlatform;

/** Whether the Conscrypt present is one OkHttp works with (OkHttp's own check, 2.1.0 or later). */
public final class ConscryptVersionCheck {
    private ConscryptVersionCheck() {
    }

    public static boolean isSupportedVersion() {
        return ConscryptPlatform.Companion.atLeastVersion(2, 1, 0);
    }
}
