/*
 * Holds the AnalyticsLogger given at construction, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.AnalyticsLogger;

public final class _0WE {
    public static volatile _0WE A01;

    public final AnalyticsLogger analyticsLogger;

    public _0WE(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
