package app.livingroom;

/** The certificate checks the app's hostname verifiers run under. */
public final class CertificateCheckConfig {
    public static volatile CertificateCheckConfig instance;

    public final InjectorContext injector;

    public CertificateCheckConfig(InjectorContext injector) {
        this.injector = injector;
    }
}
