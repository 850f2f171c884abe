/*
 * Wraps an okio Source for a body, counts bytes against expectedLength and tells the Exchange when
 * the body is finished. read forwards to the delegate and calls complete at end of stream, when
 * the exchange state reports done, or with any IOException. close closes the delegate and then
 * completes. complete reaches Exchange.finish only on its first call. Checked IOExceptions leave
 * read and close unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class LimitedSource implements DataSource {
    public final Source delegate;
    /**
     * A value of -1 means the length is unknown and turns off the overflow check in read; 0
     * finishes the exchange in the constructor.
     */
    public final long expectedLength;
    public final boolean requestDone;
    public long bytesRead;
    public boolean closed;
    /**
     * Set by the first complete call whether or not that call carries an exception; later calls
     * only return their argument.
     */
    public boolean callFailed;
    public final Exchange exchange;
    public boolean pending;

    public LimitedSource(Exchange exchange, Source delegate, long expectedLength, boolean requestDone) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.expectedLength = expectedLength;
        this.requestDone = requestDone;
        this.pending = true;
        if (this.expectedLength == 0L) {
            this.complete((IOException) null);
        }

    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    public final void closeDelegate() throws IOException {
        this.delegate.close();
    }

    public final IOException complete(IOException e) {
        if (this.callFailed) {
            return e;
        }
        this.callFailed = true;
        if (e == null && this.pending) {
            this.pending = false;
        }

        boolean requestDone = this.requestDone;
        return Exchange.finish(this.exchange, requestDone, e, 8);
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }

        // Set before the delegate is closed, so a second close returns early even if the first one
        // threw.
        this.closed = true;

        try {
            this.closeDelegate();
            this.complete((IOException)null);
        } catch (IOException e) {
            throw sneakyThrow(this.complete(e));
        }

    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (!this.closed) {
            Exchange exchange = this.exchange;

            try {
                long read = this.delegate.read(sink, byteCount);
                if (this.pending) {
                    this.pending = false;
                }

                if (read == -1L) {
                    this.complete((IOException) null);
                    return -1L;
                } else {
                    long total = this.bytesRead + read;
                    long expected = this.expectedLength;
                    // Example: expected 100, bytesRead 90 and read 20 give a total of 110, so
                    // ProtocolException is thrown and bytesRead stays 90; the catch below then
                    // routes it through complete.
                    if (expected != -1L && total > expected) {
                        StringBuilder sb = new StringBuilder();
                        throw new ProtocolException(sb.append("expected ").append(expected).append(" bytes but received ").append(total).toString());
                    }

                    this.bytesRead = total;
                    if (((ExchangeState) exchange.state).isDone()) {
                        this.complete((IOException) null);
                    }

                    return read;
                }

            } catch (IOException ex) {
                throw sneakyThrow(this.complete(ex));
            }
        } else {
            // 0 is returned only if Failures.illegalState returns instead of throwing.
            Failures.illegalState("closed");
            return 0L;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(LimitedSource.class.getSimpleName()).append('(').append(this.delegate).append(')');
        return builder.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
