package unnamed;

import java.io.IOException;
import java.net.Socket;
import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** The source side of a socket (a MultiStateHolder of kind 2): okio's source of the socket. */
public final class p50 implements Source {
    private final Source source;

    public p50(Socket socket) throws IOException {
        this.source = Okio.source(socket);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
