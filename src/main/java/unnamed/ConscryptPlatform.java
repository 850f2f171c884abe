/*
 * Adapts SSL sockets created by Conscrypt for ALPN. A static probe runs once and decides whether
 * Conscrypt can be used: its classes must be present, the provider available and the version
 * supported. Every instance method first checks that the socket belongs to Conscrypt.
 * configureTlsExtensions turns on session tickets and installs the application protocol list.
 * getSelectedProtocol reads back the negotiated protocol and returns null for sockets from any
 * other provider.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final
class ConscryptPlatform implements SocketAdapter {
    public static final
    ConscryptPlatformCompanion COMPANION = new ConscryptPlatformCompanion();
    public static final
    boolean AVAILABLE;

    static {
        // Starts false, so a missing class, an unavailable provider or an unsupported version each
        // leave AVAILABLE false.
        boolean available = false;
        try {
            // Loads the version class without initialising it, through the loader of
            // ConscryptVersionCheck. If the library is absent this throws, and the catch below
            // leaves the flag false before any Conscrypt method is called.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable()) {
                // The version check only runs once Conscrypt.isAvailable has returned true.
                if (ConscryptVersionCheck.isSupportedVersion()) {
                    available = true;
                }
            }
        }
        catch (ClassNotFoundException | NoClassDefFoundError ignored) {
        }

        AVAILABLE = available;
    }

    @Override  // unnamed.SocketAdapter
    public final
    String getSelectedProtocol(SSLSocket sslSocket) {

        // Sockets that Conscrypt did not create get null and never reach
        // Conscrypt.getApplicationProtocol.
        if (matchesSocket(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        } else {
            return null;
        }
    }

    @Override  // unnamed.SocketAdapter
    public final
    boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override  // unnamed.SocketAdapter
    public final
    boolean isSupported() {
        // Returns the result of the static probe; nothing is checked again on each call.
        return ConscryptPlatform.AVAILABLE;
    }

    @Override  // unnamed.SocketAdapter
    public final
    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {

        // Sockets from other providers are left unchanged.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            // ProtocolNames.fromProtocols converts the protocol list into names, which are copied
            // into the String array that Conscrypt takes.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ProtocolNames.fromProtocols(protocols).toArray(new String[0]));
        }
    }
}
