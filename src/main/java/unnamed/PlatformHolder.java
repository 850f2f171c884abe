package unnamed;

import okhttp3.internal.platform.Platform;

/** OkHttp's platform companion under R8's holder name: the platform OkHttp runs on. */
public final class PlatformHolder {
    public static final PlatformHolder INSTANCE = new PlatformHolder();

    private PlatformHolder() {
    }

    public Platform get() {
        return Platform.Companion.get();
    }
}
