package unnamed;

import okhttp3.internal.http.ExchangeCodec;

/** OkHttp's ExchangeCodec as an upgraded exchange reaches its socket: snapshot() is the codec's okio socket. */
public final class BufferState {
    public final ExchangeCodec codec;

    public BufferState(ExchangeCodec codec) {
        this.codec = codec;
    }

    public Ends snapshot() {
        return new Ends(codec.getSocket());
    }

    /** The socket's sink (readPosition) and source (writePosition). */
    public static final class Ends {
        public final okio.Socket socket;

        public Ends(okio.Socket socket) {
            this.socket = socket;
        }

        public okio.Sink readPosition() {
            return socket.getSink();
        }

        public okio.Source writePosition() {
            return socket.getSource();
        }
    }
}
