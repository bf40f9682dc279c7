package app.livingroom;

import java.util.List;

/**
 * Hears which purchases the store consumed, with one result per purchase; logs the failures and
 * passes the outcome on to the caller's listener, when there is one.
 */
public class ConsumeListener {
    public final InAppPurchaseController controller;
    public final ConsumeListener listener;

    public ConsumeListener(InAppPurchaseController controller, ConsumeListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    public void onConsumeFinished(List purchases, List results) {
        for (Object result : results) {
            BillingResult billingResult = (BillingResult) result;
            if (billingResult.responseCode != 0) {
                this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_EXTERNAL_CONSUME_FAILED, null, PurchaseAnalytics.responseParams(billingResult));
            }
        }
        if (this.listener != null) {
            this.listener.onConsumeFinished(purchases, results);
        }
    }
}
