package app.livingroom;

public final class AppX509HostnameVerifier {
    public final CertificateCheckConfig checkConfig;

    public AppX509HostnameVerifier(CertificateCheckConfig checkConfig) {
        this.checkConfig = checkConfig;
    }
}
