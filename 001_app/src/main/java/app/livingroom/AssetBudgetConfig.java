package app.livingroom;

/** The model stores' shared settings: the camera core's config, read once on prepare(). */
public final class AssetBudgetConfig {
    private final InjectorContext injector;
    private volatile CameraConfigCache config;

    public AssetBudgetConfig(InjectorContext injector) {
        this.injector = injector;
    }

    public synchronized void prepare() {
        if (config == null) {
            config = new CameraConfigCache(injector);
        }
    }

    /** The settings read by prepare(); null before it ran. */
    public CameraConfigCache getConfig() {
        return config;
    }
}
