package app.livingroom;

import java.util.Collections;

/** Logs what the viewer does with an article's views, such as the long-press popup's buttons. */
public final class ArticleViewLogger {
    private final ArticleAnalyticsLogger analytics;

    private ArticleViewLogger(InjectorLike injector) {
        this.analytics = new ArticleAnalyticsLogger(injector);
    }

    public static ArticleViewLogger create(InjectorLike injector) {
        return new ArticleViewLogger(injector);
    }

    public final void log(String eventName, String action) {
        this.analytics.logEvent(eventName, Collections.singletonMap("action", action));
    }
}
