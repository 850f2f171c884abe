package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** An OkHttp client whose whole calls time out after the builder's timeout. */
public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(new OkHttpClient.Builder().callTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS));
    }
}
