package unnamed;

/** The settings an HTTP client is built from: its call timeout in milliseconds (0 is none). */
public final class HttpClientBuilder {
    public int timeoutMillis;
}
