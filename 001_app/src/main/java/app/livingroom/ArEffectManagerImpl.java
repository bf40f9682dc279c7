package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/** The ar effect manager impl the injector makes from what it is given. */
public final class ArEffectManagerImpl {
    public final ArConfigProvider arConfigProvider;
    public final QuickPerformanceLogger quickPerformanceLogger;

    public ArEffectManagerImpl(ArConfigProvider arConfigProvider, QuickPerformanceLogger quickPerformanceLogger) {
        this.arConfigProvider = arConfigProvider;
        this.quickPerformanceLogger = quickPerformanceLogger;
    }
}
