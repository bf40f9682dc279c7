/*
 * Forms the fetch-purchases step of the sync that follows billing setup. A failed fetch ends the
 * sync at once through InAppPurchaseController.notifySyncResult, while a successful one passes the
 * whole inventory to PurchaseVerificationCallback, which finishes the sync.
 */
package app.livingroom;

import java.util.ArrayList;

/* Handles the purchases fetched from the store: logs the outcome and sends
 * the fetched purchases for server verification.
 */
public final class InitPurchasesListener implements InventoryListener {
    public final InAppPurchaseController controller;
    public final SetupListener callback;

    public InitPurchasesListener(InAppPurchaseController controller, SetupListener callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void onInventoryFetched(BillingResult result, Inventory inventory) {
        // Only response code 0 counts as success.
        boolean succeeded = result.responseCode == 0;
        PurchaseAnalytics analytics = this.controller.analytics;
        if (!succeeded) {
            analytics.log(PurchaseAnalyticsEvent.ACTION_STORE_INIT_PURCHASES_FAILED, null, PurchaseAnalytics.responseParams(result));
            // FETCH_PURCHASES_FAILED ends the sync with nothing consumed.
            InAppPurchaseController.notifySyncResult(this.controller, VisibilityState2.FETCH_PURCHASES_FAILED, this.callback,
                    PurchaseAnalytics.responseParams(result));
        } else {
            analytics.log(PurchaseAnalyticsEvent.ACTION_STORE_INIT_PURCHASES_FETCHED, null, PurchaseAnalytics.inventoryParams(inventory));
            InAppPurchaseController purchaseController = this.controller;
            InventoryQuerier querier = purchaseController.productQueryManager;
            String source = purchaseController.config.source;
            // Every fetched purchase is sent, with the config source, for server verification.
            querier.query(source, new DiscountList(new ArrayList(inventory.purchases.values())),
                    new PurchaseVerificationCallback(this, inventory));
        }
    }
}
