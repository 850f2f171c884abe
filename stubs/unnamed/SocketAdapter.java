package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Stand-in for OkHttp Android's SocketAdapter (the build holds OkHttp's JVM flavour, which has none): what
 * sets up TLS extensions on the sockets of one TLS provider and reads the protocol they agreed on.
 */
public interface SocketAdapter {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols);
}
