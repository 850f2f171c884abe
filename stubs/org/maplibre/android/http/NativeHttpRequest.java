// Stand-in for MapLibre Native Android's org.maplibre.android.http.NativeHttpRequest: the map's side of
// one HTTP request, told of the response or failure by the HTTP client. It keeps what it was told.
package org.maplibre.android.http;

public class NativeHttpRequest {
    public static final int CONNECTION_ERROR = 0;
    public static final int TEMPORARY_ERROR = 1;
    public static final int PERMANENT_ERROR = 2;

    private int code = -1;
    private String etag;
    private String modified;
    private String cacheControl;
    private String expires;
    private String retryAfter;
    private String xRateLimitReset;
    private byte[] body;
    private int failureType = -1;
    private String failureMessage;

    /**
     * MapLibre passes the response on to the native map, but this stub only stores it for the
     * getters.
     */
    public void onResponse(int code, String etag, String modified, String cacheControl, String expires,
            String retryAfter, String xRateLimitReset, byte[] body) {
        this.code = code;
        this.etag = etag;
        this.modified = modified;
        this.cacheControl = cacheControl;
        this.expires = expires;
        this.retryAfter = retryAfter;
        this.xRateLimitReset = xRateLimitReset;
        this.body = body;
    }

    /**
     * MapLibre reports the failure to the native map, but this stub only stores the type and the
     * message.
     */
    public void handleFailure(int type, String message) {
        this.failureType = type;
        this.failureMessage = message;
    }

    public int getCode() {
        return code;
    }

    public byte[] getBody() {
        return body;
    }

    public String getEtag() {
        return etag;
    }

    public int getFailureType() {
        return failureType;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
