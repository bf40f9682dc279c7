package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;

/** Logs how long the tabs of a page's surface were seen. */
public final class PageTabLogger {
    public final AnalyticsLogger analyticsLogger;

    public PageTabLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The tab of pageId was seen for durationMs; isReactionTab marks a reaction surface tab, insideSurfaceTab one shown inside the page's surface. */
    public final void logVisibility(String pageId, long durationMs, GraphQLPageActionType tab, boolean isReactionTab, boolean insideSurfaceTab) {
        AnalyticsEvent event = new AnalyticsEvent("page_tab_visibility");
        event.putString("page_id", pageId);
        event.putLong("duration_ms", durationMs);
        event.putString("tab", String.valueOf(tab));
        event.putBoolean("is_reaction_tab", isReactionTab);
        event.putBoolean("inside_surface_tab", insideSurfaceTab);
        this.analyticsLogger.logEvent(event);
    }
}
