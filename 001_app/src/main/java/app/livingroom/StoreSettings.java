package app.livingroom;

/** The video store's settings: the mobile config store and the scope the TLS store is read in. */
public final class StoreSettings {
    public static volatile StoreSettings instance;

    public final Object gatekeeper;
    public final ScopeSnapshot tlsStore;

    public StoreSettings(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
        this.tlsStore = new ScopeSnapshot(1, injector);
    }

    /** The store's flag under key, or the default when the store holds none. */
    public static boolean getFlag(StoreSettings storeSettings, long key, boolean defaultValue) {
        return ((MobileConfig) storeSettings.gatekeeper).getBooleanOr(key, defaultValue);
    }
}
