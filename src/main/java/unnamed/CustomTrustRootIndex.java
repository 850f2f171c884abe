/*
 * Finds the trusted certificate that issued and signed a given certificate. It calls a reflected
 * method on an X509TrustManager and reads the certificate out of the TrustAnchor it returns.
 * Equality, hash code and string form are all based on the same two fields.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements IssuerIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager x509TrustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = x509TrustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        try {
            // The reflected method is invoked on the stored trust manager with the certificate as
            // its only argument, and its result is cast to TrustAnchor.
            Object invoke = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, x509Certificate);
            return ((TrustAnchor) invoke).getTrustedCert();
        } catch (IllegalAccessException e) {
            // An access failure means the method cannot be called at all, so it is raised as an
            // AssertionError rather than reported as no result.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException unused) {
            // An exception thrown inside the reflected method counts as no issuer found and yields
            // null.
            return null;
        }
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both the trust manager and the method must
        // be equal.
        if (this != obj) {
            if (!(obj instanceof CustomTrustRootIndex)) {
                return false;
            }
            CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) obj;
            if (!this.trustManager.equals(customTrustRootIndex.trustManager) || !this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.trustManager.hashCode();
        // Combines the two hashes with the usual multiplier of 31, using the same fields as equals
        // so equal objects hash alike.
        return this.findByIssuerAndSignatureMethod.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")";
    }
}
