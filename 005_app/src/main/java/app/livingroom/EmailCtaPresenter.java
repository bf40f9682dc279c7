package app.livingroom;

import android.content.Context;

/**
 * Presenter of an inline email call-to-action block: logs the subscription choices made on it and
 * reports the errors of its writes.
 */
public final class EmailCtaPresenter {
    public final AnalyticsLogger analyticsLogger;
    public final ErrorReporter errorReporter;

    public EmailCtaPresenter(Context context) {
        ServiceLocator locator = ServiceLocator.get(context);
        this.analyticsLogger = AnalyticsLogger.getInstance(locator);
        this.errorReporter = (ErrorReporter) ServiceLocator.getService(0, 16967, locator);
    }

    public final void logSubscriptionClick(String pageId, String publisherId, String ctaId, String ctaType, String option) {
        AnalyticsEvent event = new AnalyticsEvent("instant_article_subscription_click");
        event.put("page_id", pageId);
        event.put("publisher_id", publisherId);
        event.put("cta_id", ctaId);
        event.put("cta_type", ctaType);
        event.put("option", option);
        this.analyticsLogger.logEvent(event);
    }
}
