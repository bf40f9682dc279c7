package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

/**
 * Logs the shares made from a surface: each one an event that names what was done.
 */
public final class ShareHandler {
    public final AnalyticsLogger5 logger;

    public ShareHandler(InjectorLike injector) {
        this.logger = new AnalyticsLogger5((AnalyticsLogger4) AnalyticsClientModule.getAnalyticsLogger(injector));
    }

    public static void logShare(ShareHandler handler, String action) {
        AnalyticsEvent2 event = new AnalyticsEvent2("share_handler_action");
        event.putString("action", action);
        handler.logger.reportEvent(event);
    }
}
