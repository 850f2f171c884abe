package unnamed;

/** OkHttp's Callback: told of a call's response or failure. */
public interface HttpCallback extends okhttp3.Callback {
}
