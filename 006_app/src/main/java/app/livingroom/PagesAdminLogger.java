package app.livingroom;

/**
 * Logs the page admin panel: which of its sections the page shows when the admin acts from it.
 */
public final class PagesAdminLogger {
    public final InjectorLike injector;

    public PagesAdminLogger(InjectorLike injector) {
        this.injector = injector;
    }

    public final void logAdminPanel(String pageId, boolean hasInsights, boolean hasActivity, boolean hasMessages, boolean hasComposerConfig, boolean hasAdsStatus) {
        AnalyticsEvent2 event = new AnalyticsEvent2("pages_admin_panel");
        event.addParameter("page_id", pageId);
        event.addParameter("has_insights", hasInsights);
        event.addParameter("has_activity", hasActivity);
        event.addParameter("has_messages", hasMessages);
        event.addParameter("has_composer_config", hasComposerConfig);
        event.addParameter("has_ads_status", hasAdsStatus);
        AnalyticsLogger.getInstance(this.injector).log(event);
    }
}
