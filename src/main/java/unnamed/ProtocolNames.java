package unnamed;

import java.util.List;

import okhttp3.internal.platform.Platform;

/** The ALPN names of OkHttp protocols, as OkHttp's platform gives them (HTTP/1.0 left out). */
public final class ProtocolNames {
    private ProtocolNames() {
    }

    public static List<String> fromProtocols(List protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
