package app.livingroom;

import com.google.common.base.Optional;

/**
 * Logs that the buyer closed a checkout, with its id when it has one.
 */
public final class CheckoutCloseLogger {
    public final AnalyticsLogger analyticsLogger;

    public CheckoutCloseLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public final void logClose(Optional checkoutId) {
        AnalyticsEvent event = new AnalyticsEvent("payflows_checkout_close");
        if (checkoutId != null && checkoutId.isPresent()) {
            event.put("checkout_id", String.valueOf(checkoutId.get()));
        }
        this.analyticsLogger.logEvent(event);
    }
}
