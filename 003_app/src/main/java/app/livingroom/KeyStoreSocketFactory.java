package app.livingroom;

import java.security.KeyStore;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/** A TLS socket factory that trusts the certificates of a key store of its own. */
public final class KeyStoreSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    public final KeyStore trustStore;

    public KeyStoreSocketFactory(KeyStore trustStore) throws Exception {
        super(trustStore);
        this.trustStore = trustStore;
    }
}
