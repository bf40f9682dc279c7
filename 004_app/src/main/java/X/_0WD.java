/*
 * Holds the AnalyticsLogger given at construction, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.AnalyticsLogger;

public final class _0WD {
    public static volatile _0WD A01;

    public final AnalyticsLogger analyticsLogger;

    public _0WD(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
