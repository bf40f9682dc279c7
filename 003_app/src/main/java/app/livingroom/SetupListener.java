package app.livingroom;

import com.facebook.common.util.TriState;

/**
 * Goes on from the billing store's setup: a failed setup ends the controller's initialization;
 * a working store marks purchases available and first syncs the purchases the store holds.
 */
public final class SetupListener {
    public final InAppPurchaseController controller;

    public SetupListener(InAppPurchaseController controller) {
        this.controller = controller;
    }

    public void onSetupFinished(BillingResult result) {
        InAppPurchaseController controller = this.controller;
        if (result.responseCode != 0) {
            HashMapUtil params = PurchaseAnalytics.responseParams(result);
            controller.analytics.log(PurchaseAnalyticsEvent.ACTION_STORE_INIT_CONNECTION_FAILED, null, params);
            controller.dcpEnabled = TriState.NO;
            InAppPurchaseController.notifyInitResult(controller, VisibilityState2.UNAVAILABLE, params);
            return;
        }
        controller.billingClient.setupDone = true;
        controller.dcpEnabled = TriState.YES;
        if (!controller.queryPurchases(false, null, null, new InitPurchasesListener(controller, this))) {
            InAppPurchaseController.notifyInitResult(controller, VisibilityState2.FETCH_PURCHASES_FAILED, null);
        }
    }
}
