package app.livingroom;

/** The video downloads' settings, read from the mobile config store. */
public final class DownloadConfig {
    public static volatile DownloadConfig instance;

    // A placeholder id of this config's own, for no file gives its id: off until the store holds it.
    private static final long EXTENDED_ENABLED = 287853003677400L;

    public final Object gatekeeper;

    public DownloadConfig(InjectorLike injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
    }

    /** Whether the extended buffer keys are read besides the plain ones. */
    public static boolean isExtendedEnabled(DownloadConfig downloadConfig) {
        return ((MobileConfig) downloadConfig.gatekeeper).getBoolean(EXTENDED_ENABLED);
    }
}
