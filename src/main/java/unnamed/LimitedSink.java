/*
 * Sits between an HTTP exchange and the sink its request body is written to. Each write is counted
 * against the declared length. A failing write, flush or close reports its error to the exchange,
 * while a clean close reports success; complete sends that report only once.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Wraps a request body sink, rejects data beyond expectedLength (-1 means unknown) and reports
 * completion to the exchange once.
 */
public final class LimitedSink extends ForwardingSink implements DataSink {
    public final Exchange exchange;
    public final long expectedLength;
    public final boolean isSocket;
    public long bytesWritten;
    public boolean closed;
    public boolean completed;

    public LimitedSink(Exchange exchange, Sink delegate, long expectedLength, boolean isSocket) {
        super(delegate);
        this.exchange = exchange;
        this.expectedLength = expectedLength;
        this.isSocket = isSocket;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // The check runs before writing, so no excess byte is passed on. For example, with
        // expectedLength 10 and 8 bytes written, a 3-byte write fails with "received 11".
        if (expectedLength != -1L && bytesWritten + byteCount > expectedLength) {
            throw new ProtocolException("expected " + expectedLength + " bytes but received " + (bytesWritten + byteCount));
        }
        try {
            super.write(source, byteCount);
            bytesWritten += byteCount;
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            super.flush();
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Set before the length check, so a short body still counts as closed and a second close
        // returns quietly.
        closed = true;
        if (expectedLength != -1L && bytesWritten != expectedLength) {
            throw new ProtocolException("unexpected end of stream");
        }
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    /**
     * Returns the exception to throw. On the first call that is what Exchange.finishRequest
     * returns; after that the given exception comes back unchanged, so the exchange hears of the
     * body once.
     */
    private IOException complete(IOException e) {
        if (completed) {
            return e;
        }
        completed = true;
        return Exchange.finishRequest(exchange, bytesWritten, isSocket, e);
    }
}
