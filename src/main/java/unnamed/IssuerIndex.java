package unnamed;

/** OkHttp's TrustRootIndex: finds the trusted certificate that signed a certificate. */
public interface IssuerIndex extends okhttp3.internal.tls.TrustRootIndex {
}
