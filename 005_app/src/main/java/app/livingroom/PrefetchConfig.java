package app.livingroom;

import java.util.EnumSet;

/**
 * Settings holder. allowedTypes starts as an empty set of VideoEventType.
 */
public final class PrefetchConfig implements java.io.Serializable {
    public String cacheKey = "0";
    public int pageSizeLimit = 200;
    public int maxAgeSeconds = 3600;
    public int refreshIntervalSeconds = 300;
    public int priority = 0;
    public EnumSet allowedTypes = EnumSet.noneOf(VideoEventType.class);
    public int retryCount = 0;
    /** The buffer a player fills before it plays, and the least it keeps; 0 leaves the player's own. */
    public int bufferMs = 0;
    public int minBufferMs = 0;
    /** Whether the player prefetches by these ratios, and the ratios of its buffer it prefetches. */
    public boolean ratiosEnabled;
    public float defaultRatio;
    public float maxRatio;
    public float minRatio;
    public float fallbackRatio;

    public PrefetchConfig() {
    }

    public PrefetchConfig(boolean ratiosEnabled, float defaultRatio, float maxRatio, float minRatio, float fallbackRatio) {
        this.ratiosEnabled = ratiosEnabled;
        this.defaultRatio = defaultRatio;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
        this.fallbackRatio = fallbackRatio;
    }

    /** The params' own buffer when they give one, else this config's. */
    public int getBufferMs(PlayerOrigin origin, int preferredMs) {
        return preferredMs > 0 ? preferredMs : bufferMs;
    }

    public int getMinBufferMs(PlayerOrigin origin, int preferredMs) {
        return preferredMs > 0 ? preferredMs : minBufferMs;
    }

    /** Whether app modules are fetched ahead of use: every module ships inside this APK, so never. */
    public static Boolean isEnabled(InjectorContext injector) {
        return Boolean.FALSE;
    }

    /** The app module installer that download and prefetch jobs share. */
    public static ServiceContainer getServiceContainer(InjectorContext injector) {
        return ServiceContainer.getInstance();
    }
}
