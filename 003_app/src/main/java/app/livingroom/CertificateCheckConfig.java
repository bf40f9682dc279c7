package app.livingroom;

public final class CertificateCheckConfig {
    public final InjectorContext checkInjector;

    public CertificateCheckConfig(InjectorContext checkInjector) {
        this.checkInjector = checkInjector;
    }

    public static volatile CertificateCheckConfig instance;
}
