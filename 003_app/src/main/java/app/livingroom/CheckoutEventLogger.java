/*
 * Logs a named checkout event through the analytics logger, with one extra value: the payment item
 * type's mValue under "payment_item_type".
 */
package app.livingroom;

import com.facebook.payments.model.PaymentItemType;

import java.util.Collections;

/** Logs the checkout screens' events, each with the kind of item bought. */
public final class CheckoutEventLogger {
    private final AnalyticsLogger analyticsLogger;

    public CheckoutEventLogger(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    public final void logEvent(String eventName, PaymentItemType paymentItemType) {
        // A null item type is passed on with a null value under the same key, not dropped.
        this.analyticsLogger.logEventAction(eventName, null, Collections.singletonMap("payment_item_type", paymentItemType == null ? null : paymentItemType.mValue));
    }

    /**
     * Each call builds a new logger from the injector.
     */
    public static CheckoutEventLogger get(InjectorContext injector) {
        return new CheckoutEventLogger(injector);
    }
}
