/*
 * Holds only the analytics logger it is constructed with, as a final field.
 */
package app.livingroom;

public final class PromoEligibilityChecker {
    public final AnalyticsLogger5 analyticsLogger;

    public PromoEligibilityChecker(AnalyticsLogger5 analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }
}
