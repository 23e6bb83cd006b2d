/*
 * Forwards each certificate check and issuer query to the owning factory's trustManager, reading
 * that field anew on every call.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

// Checks certificate chains with the platform's default trust manager, which the factory keeps.
final class TrustAllManager implements X509TrustManager {
    TrustAllManager(TrustAllSocketFactory factory) {
        this.owner = factory;
    }

    /**
     * The field is cast on each use, so a trustManager that is not an X509TrustManager fails with
     * ClassCastException only when a check runs.
     */
    final TrustAllSocketFactory owner;

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ((X509TrustManager) owner.trustManager).checkClientTrusted(chain, authType);
    }

    /**
     * A CertificateException from the delegate propagates unchanged and rejects the chain.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ((X509TrustManager) owner.trustManager).checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return ((X509TrustManager) owner.trustManager).getAcceptedIssuers();
    }
}
