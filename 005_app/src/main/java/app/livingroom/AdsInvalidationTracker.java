package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Marks, on the performance logger, the ads dropped from the feed for being no longer valid.
 */
public final class AdsInvalidationTracker {
    public final QuickPerformanceLogger logger;

    public AdsInvalidationTracker(InjectorContext injectorContext) {
        this.logger = ServiceLocator.get(0, 41587, injectorContext);
    }
}
