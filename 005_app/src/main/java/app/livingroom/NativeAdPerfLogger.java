package app.livingroom;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps how the native ads of the article being read loaded and showed, by ad id. The article
 * fragment logs each ad when it closes, as a structured event when the config says so, and then
 * clears them.
 */
public final class NativeAdPerfLogger {
    public final Map<String, NativeAdMetrics> adMetrics = new HashMap<>();
    public final Clock4 clock;
    public final GatekeeperStore2 config;
    public final AnalyticsEventFactory3 eventFactory;
    public final ArticleAnalyticsLogger analyticsLogger;

    public NativeAdPerfLogger(InjectorLike injector) {
        this.clock = RealtimeSinceBootClock.INSTANCE;
        this.config = GatekeeperCache.getInstance(injector);
        this.eventFactory = (AnalyticsEventFactory3) ServiceLocator.getInstance(0, 33628, new ScopeSnapshot(1, injector));
        this.analyticsLogger = new ArticleAnalyticsLogger(injector);
    }
}
