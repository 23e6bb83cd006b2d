/*
 * Apache HttpClient SSLSocketFactory whose sockets come from its own TLS SSLContext rather than
 * from the parent's. That context is built from the platform's default trust managers, so the
 * truststore argument reaches only the superclass constructor.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public final class TrustAllSocketFactory extends SSLSocketFactory {

    SSLContext sslContext;
    TrustManager trustManager;

    public TrustAllSocketFactory(final KeyStore truststore) throws KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException {
        super(truststore);
        sslContext = SSLContext.getInstance("TLS");
        final TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Passing a null KeyStore makes the factory load the platform's default trust source.
        trustManagerFactory.init((KeyStore) null);
        final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        // Only the first manager is kept in the field; the context still receives the whole array.
        trustManager = trustManagers[0];
        sslContext.init(null, trustManagers, null);
    }

    @Override
    public final Socket createSocket() throws IOException {
        return this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose)
            throws IOException {
        // Wraps an already connected socket in TLS for the given host and port; autoClose decides
        // whether closing the TLS socket also closes the underlying one.
        return this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }
}
