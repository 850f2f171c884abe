package unnamed;

import okhttp3.internal.http.ExchangeCodec;

/** OkHttp's ExchangeCodec as the response body source asks it whether the response is complete. */
public final class ExchangeState {
    public final ExchangeCodec codec;

    public ExchangeState(ExchangeCodec codec) {
        this.codec = codec;
    }

    public boolean isDone() {
        return codec.isResponseComplete();
    }
}
