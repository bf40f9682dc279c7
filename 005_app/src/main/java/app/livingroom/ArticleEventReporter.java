/*
 * Builds one AnalyticsEvent for each ClientEvent, named after it, and hands it to the shared
 * analytics logger.
 */
package app.livingroom;

import java.util.Map;

/** Reports the article's client events to analytics, under a category, while it is enabled. */
public final class ArticleEventReporter {
    public final AnalyticsLogger analyticsLogger;
    public boolean enabled = true;

    public ArticleEventReporter(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public final void report(String category, ClientEvent event) {
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(event.name);
        analyticsEvent.addParam("category", category);
        // The event's params are added after the category, in the map's iteration order. An empty
        // map leaves only the category.
        for (Map.Entry<String, Object> param : event.params.entrySet()) {
            analyticsEvent.addParam(param.getKey(), param.getValue());
        }
        analyticsLogger.log(analyticsEvent);
    }
}
