/*
 * Receives the final outcome of one purchase flow and merges the purchase and response fields into
 * the caller's extras map before logging. A failure tells the listener PURCHASE_FAILED; a success
 * either starts server verification through the controller's InventoryQuerier or, for allowlisted
 * products, consumes at once and reports CONSUMED.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/* Reports the result of a purchase flow, then either consumes the purchase or sends it for verification. */
public final class PurchaseResultReporter {
    public final InAppPurchaseController controller;
    public final Map extras;
    public final PurchaseListener listener;
    /**
     * Holds the product id passed by launchPurchaseFlow; it is compared against SkuAllowlist.skus.
     */
    public final String productType;

    public PurchaseResultReporter(InAppPurchaseController controller, Map extras, PurchaseListener listener, String productType) {
        this.controller = controller;
        this.extras = extras;
        this.listener = listener;
        this.productType = productType;
    }

    public final void reportResult(BillingResult result, Purchase purchase) {
        HashMap map = new HashMap();
        if (purchase != null) {
            map.put("external_transaction_id", purchase.orderId);
            map.put("external_product_id", purchase.productId);
            map.put("external_purchase_time", StringUtil2.valueOfLong("", purchase.purchaseTime));
            map.put("external_purchase_signature", purchase.signature);
            map.put("developer_payload", purchase.developerPayload);
            map.put("external_purchase_token", purchase.purchaseToken);
        }
        if (result != null) {
            map.put("purchase_response", StringUtil2.valueOf("", result.responseCode));
            map.put("purchase_message", result.message);
        }
        HashMapUtil resultParams = HashMapUtil.copyOf(map);
        // extras is the map launchPurchaseFlow built, so these fields stay in it for the log calls
        // below and for PurchaseSyncCallback.
        this.extras.putAll(resultParams);
        // A zero code without a purchase still counts as a failure.
        if (!(result.responseCode == 0) || purchase == null) {
            this.extras.putAll(PurchaseAnalytics.responseParams(result));
            this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, null, HashMapUtil.copyOf(this.extras));
            this.listener.onResult(VisibilityState2.PURCHASE_FAILED);
            return;
        }
        this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_SUCCESS, null, HashMapUtil.copyOf(this.extras));
        // Products outside the allowlist are verified, and allowlisted ones are also verified when
        // feature flag 559 is on. Only the remaining case consumes without verification and
        // reports CONSUMED right away, before the consume finishes.
        if (!SkuAllowlist.skus.contains(this.productType) || this.controller.featureFlags.flags.get(559, false)) {
            InAppPurchaseController purchaseController = this.controller;
            purchaseController.productQueryManager.query(purchaseController.config.source,
                    DiscountList.of(new Purchase[]{purchase}),
                    new PurchaseSyncCallback(purchaseController, this.extras, this.listener, purchase));
            return;
        }
        this.controller.consumeAsync(DiscountList.of(new Purchase[]{purchase}), null);
        this.listener.onResult(VisibilityState2.CONSUMED);
    }
}
