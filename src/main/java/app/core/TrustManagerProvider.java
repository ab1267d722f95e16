/*
 * Singleton factory that turns an X509TrustManager into a CertificateChainValidator: it asks
 * okhttp's CertificateChainCleaner for a cleaner that matches the trust manager, then returns a
 * validator that forwards every clean call to that cleaner.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

/** Builds certificate chain validators with okhttp's chain cleaner. */
public class TrustManagerProvider {
    public static final TrustManagerProvider INSTANCE = new TrustManagerProvider();

    public static TrustManagerProvider get() {
        return INSTANCE;
    }

    public CertificateChainValidator forTrustManager(X509TrustManager trustManager) {
        // A new cleaner is made on every call, and the returned validator captures it.
        CertificateChainCleaner cleaner = CertificateChainCleaner.get(trustManager);
        return new CertificateChainValidator() {
            @Override
            public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
                return cleaner.clean(chain, hostname);
            }
        };
    }
}
