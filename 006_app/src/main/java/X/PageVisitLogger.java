/*
 * Wraps the analytics logger so page-visit logging is held as one object; getInstance builds a new
 * wrapper on every call rather than sharing one.
 */
package X;

import app.livingroom.AnalyticsLogger;
import app.livingroom.InjectorLike;

/** Logs page visits to the analytics logger. */
public final class PageVisitLogger {
    public final AnalyticsLogger analyticsLogger;

    public PageVisitLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static PageVisitLogger getInstance(InjectorLike injector) {
        return new PageVisitLogger(AnalyticsLogger.getInstance(injector));
    }
}
