package app.livingroom;

/**
 * The app's TLS settings (service 33624): whether streaming connections verify their peer against
 * the app's TLS store, and whether HTTPS uses the system's socket factory rather than the app's
 * own native one, which this build does not have.
 */
public final class TlsStoreConfig {
    public final boolean verifyPeers = true;
    public final boolean systemFactoryEnabled = true;
    /** Whether video streams are fetched over connections that use the app's TLS store. */
    public final boolean storeValue = true;

    private static final TlsStoreConfig INSTANCE = new TlsStoreConfig();

    public static TlsStoreConfig get(InjectorLike injector) {
        return INSTANCE;
    }
}
