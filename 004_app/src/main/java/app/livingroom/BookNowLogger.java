/*
 * Sends one structured analytics event per Book Now setup step. Each event carries the step name
 * plus the page id, session id, referrer and referrer surface stored on this logger. The host
 * fragment fills those fields before it logs the enter-flow step.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class BookNowLogger {
    public String pageId;
    public String referrer;
    public String referrerUiSurface;
    public String sessionId;
    private final AnalyticsLogger logger;

    public BookNowLogger(InjectorLike injectorLike) {
        this.logger = AnalyticsClientModule.getAnalyticsLogger(injectorLike);
    }

    public static final void logStep(BookNowLogger bookNowLogger, String str) {
        USLEBaseShape0S0000000 event = USLEBaseShape0S0000000.create(bookNowLogger.logger, 54);
        // An unsampled event gets no fields and is never logged.
        if (event.isSampled()) {
            event.withString(str, 134);
            event.withString(bookNowLogger.pageId, 262);
            event.withString(bookNowLogger.sessionId, 370);
            event.withString(bookNowLogger.referrer, 341);
            event.withString(bookNowLogger.referrerUiSurface, 342);
            event.log();
        }
    }
}
