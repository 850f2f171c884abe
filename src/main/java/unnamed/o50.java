package unnamed;

import java.io.IOException;
import java.net.Socket;
import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/** The sink side of a socket (a MultiStateHolder of kind 2): okio's sink of the socket. */
public final class o50 implements Sink {
    private final Sink sink;

    public o50(Socket socket) throws IOException {
        this.sink = Okio.sink(socket);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }
}
