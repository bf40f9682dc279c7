package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The camera's AR effect manager (service 49223): it logs the life of the mask effects, and is the
 * source the Java asset manager asks for an asset's address.
 */
public final class ArEffectManagerImpl extends MaskLogger implements AssetSource {
    public final ArConfigProvider arConfigProvider;
    public final QuickPerformanceLogger quickPerformanceLogger;

    public ArEffectManagerImpl(ArConfigProvider arConfigProvider, QuickPerformanceLogger quickPerformanceLogger) {
        super(arConfigProvider.injector);
        this.arConfigProvider = arConfigProvider;
        this.quickPerformanceLogger = quickPerformanceLogger;
    }

    /** The assets' addresses come from the app's servers with the effects; metadata alone names none. */
    @Override
    public String getDownloadUrl(AssetMetadata metadata) {
        return null;
    }
}
