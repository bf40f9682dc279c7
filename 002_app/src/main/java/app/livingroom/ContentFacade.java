package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs what the viewer does on the contact importer's legal content: the screen and link it
 * happened on, whether the terms stand accepted, and the action.
 */
public final class ContentFacade {
    private static volatile ContentFacade sInstance;

    private final AnalyticsLogger4 analyticsLogger;

    private ContentFacade(InjectorContext injector) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    public static ContentFacade getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ContentFacade.class) {
                if (sInstance == null) {
                    sInstance = new ContentFacade(injector);
                }
            }
        }
        return sInstance;
    }

    public final void logAction(String screen, String link, boolean accepted, String action) {
        AnalyticsEvent2 event = new AnalyticsEvent2("ci_legal_content_action");
        event.addParameter("screen", screen);
        event.addParameter("link", link);
        event.addParameter("accepted", accepted);
        event.addParameter("action", action);
        this.analyticsLogger.logEvent(event);
    }
}
