package app.livingroom;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

/**
 * Trims a server's certificate chain to the certificates up to the first one the trust manager
 * names as an accepted issuer; a chain with none of them is kept whole.
 */
public final class CertificateCleaner {
    public static final CertificateCleaner INSTANCE = new CertificateCleaner(null);

    public final X509TrustManager trustManager;

    private CertificateCleaner(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }

    /** The cleaner that trims chains for trustManager. */
    public CertificateCleaner get(X509TrustManager trustManager) {
        return new CertificateCleaner(trustManager);
    }

    public List<Certificate> clean(Certificate[] chain) {
        List<Certificate> cleaned = new ArrayList<>();
        for (Certificate certificate : chain) {
            cleaned.add(certificate);
            if (this.trustManager != null && certificate instanceof X509Certificate) {
                for (X509Certificate issuer : this.trustManager.getAcceptedIssuers()) {
                    if (issuer.equals(certificate)) {
                        return cleaned;
                    }
                }
            }
        }
        return cleaned;
    }
}
