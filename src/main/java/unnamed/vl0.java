package unnamed;

import okhttp3.HttpUrl;

/**
 * R8's merged vl0. Kind 1 is OkHttp's HttpUrl.Builder: p parses a URL (against a base, or alone when
 * the base is null), b builds it. As androidx.fragment's FragmentManager it has the logging check n
 * and its fragment store f (an n whose m holds the active fragment state managers).
 */
public final class vl0 {
    public final byte kind;
    public Object f;
    private HttpUrl url;

    public vl0(byte kind) {
        this.kind = kind;
    }

    public static boolean n(int level) {
        return androidx.fragment.app.FragmentManager.isLoggingEnabled(level);
    }

    public vl0 p(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public HttpUrl b() {
        return url;
    }
}
