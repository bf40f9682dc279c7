package app.livingroom;

import java.util.HashMap;

/**
 * A subscription purchase waiting for the server's subscription intent; once it is there the
 * store's purchase flow starts, otherwise the purchase fails.
 */
public final class SubscriptionIntentTask {
    public final InAppPurchaseController controller;
    public final HashMap extras;
    public final PurchaseRequest request;

    public SubscriptionIntentTask(InAppPurchaseController controller, HashMap extras, PurchaseRequest request) {
        this.controller = controller;
        this.extras = extras;
        this.request = request;
    }

    public void onIntentCreated() {
        if (!InAppPurchaseController.launchPurchaseFlow(this.controller, this.request, this.request.productId, this.extras)) {
            this.request.listener.onResult(VisibilityState2.PURCHASE_FAILED);
        }
    }

    public void onIntentFailed(Throwable throwable) {
        this.extras.putAll(PurchaseAnalytics.exceptionParams(throwable));
        this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, null, HashMapUtil.copyOf(this.extras));
        this.request.listener.onResult(VisibilityState2.PURCHASE_FAILED);
    }
}
