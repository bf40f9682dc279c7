package app.livingroom;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;

/** Checks a host's name against its certificate for the Apache clients, as browsers do. */
public final class AppX509HostnameVerifier extends BrowserCompatHostnameVerifier {
    public final CertificateCheckConfig checkConfig;

    public AppX509HostnameVerifier(CertificateCheckConfig checkConfig) {
        this.checkConfig = checkConfig;
    }
}
