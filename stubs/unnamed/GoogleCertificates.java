package unnamed;

/**
 * Stand-in for Play services' list of Google's signing certificates, whose bytes are not available
 * here: its one entry holds no bytes, so it matches no package's certificate.
 */
public final class GoogleCertificates {
    public static final CertData[] all = {new ByteCertData(new byte[0])};

    private GoogleCertificates() {
    }
}
