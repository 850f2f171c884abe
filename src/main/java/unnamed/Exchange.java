package unnamed;

import java.io.IOException;

import okhttp3.internal.http.ExchangeCodec;

/**
 * OkHttp's Exchange as its body streams reach it: the real exchange, its codec's completion state and
 * its socket. finish hands on to the exchange's bodyComplete.
 */
public final class Exchange {
    public final okhttp3.internal.connection.Exchange exchange;
    public final ExchangeState state;
    public final BufferState buffer;

    public Exchange(okhttp3.internal.connection.Exchange exchange, ExchangeCodec codec) {
        this.exchange = exchange;
        this.state = new ExchangeState(codec);
        this.buffer = new BufferState(codec);
    }

    /**
     * The response body is done (or failed with e). mask is Kotlin's defaults mask of bodyComplete; the
     * body source passes 8, leaving requestDone at its default (false). The byte count is not passed on
     * here, so the event listener hears -1.
     */
    public static IOException finish(Exchange exchange, boolean isSocket, IOException e, int mask) {
        return exchange.exchange.bodyComplete(-1L, isSocket, true, false, e);
    }

    /** The request body is done (or failed with e) after bytesWritten bytes. */
    public static IOException finishRequest(Exchange exchange, long bytesWritten, boolean isSocket, IOException e) {
        return exchange.exchange.bodyComplete(bytesWritten, isSocket, false, true, e);
    }
}
