package app.livingroom;

/**
 * The live video features: the mobile config they are read from, under the names callers read it
 * by, and the two switches made from it. Both start off; the callers that know a feature's config
 * key read the config directly.
 */
public class AdBreakFeatures extends BroadcastFeatureConfig {
    private static volatile AdBreakFeatures instance;

    public final MobileConfig config;
    public final MobileConfig gatekeepers;
    public final MobileConfig mobileConfig;
    public boolean enabled;
    public boolean previewEnabled;

    public AdBreakFeatures(MobileConfig config) {
        this.config = config;
        super.config = config;
        this.gatekeepers = config;
        this.mobileConfig = config;
    }

    public static AdBreakFeatures getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (AdBreakFeatures.class) {
                if (instance == null) {
                    instance = new AdBreakFeatures(MobileConfigProvider.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public static AdBreakFeatures create(InjectorLike injector) {
        return getInstance(injector);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPreviewEnabled() {
        return previewEnabled;
    }
}
