package app.livingroom;

import java.util.EnumSet;

/**
 * Settings holder. allowedTypes starts as an empty set of VideoEventType.
 */
public final class PrefetchConfig {
    public String cacheKey = "0";
    public int pageSizeLimit = 200;
    public int maxAgeSeconds = 3600;
    public int refreshIntervalSeconds = 300;
    public int priority = 0;
    public EnumSet allowedTypes = EnumSet.noneOf(VideoEventType.class);
    public int retryCount = 0;

    /** Whether app modules are fetched ahead of use: every module ships inside this APK, so never. */
    public static Boolean isEnabled(InjectorContext injector) {
        return Boolean.FALSE;
    }

    /** The app module installer that download and prefetch jobs share. */
    public static ServiceContainer getServiceContainer(InjectorContext injector) {
        return ServiceContainer.getInstance();
    }
}
