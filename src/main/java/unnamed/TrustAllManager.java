/*
 * X509TrustManager tied to a TrustAllSocketFactory instance; both check methods return without
 * throwing, and getAcceptedIssuers returns null rather than an array.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

// Accepts every certificate chain without checking it.
final class TrustAllManager implements X509TrustManager {
    TrustAllManager(TrustAllSocketFactory factory) {
        this.owner = factory;
    }

    final TrustAllSocketFactory owner;

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
