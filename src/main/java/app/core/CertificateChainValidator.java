/*
 * Turns a raw certificate chain for a hostname into a cleaned chain, or fails with
 * SSLPeerUnverifiedException. create asks TrustManagerProvider for an implementation bound to the
 * given trust manager.
 */
package app.core;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public abstract class CertificateChainValidator {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;

    public static CertificateChainValidator create(X509TrustManager trustManager) {
        TrustManagerProvider provider = TrustManagerProvider.get();
        return provider.forTrustManager(trustManager);
    }
}
