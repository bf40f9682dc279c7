/*
 * Keeps the AnalyticsLogger it is built with in one final field.
 */
package X;

import app.livingroom.AnalyticsLogger;

public final class EaC {
    public final AnalyticsLogger du;

    public EaC(AnalyticsLogger du) {
        this.du = du;
    }
}
