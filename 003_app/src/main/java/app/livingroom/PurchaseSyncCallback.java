/*
 * Receives the server's verification of one purchase. At least one verified purchase leads to
 * consuming the held purchase and reporting CONSUMED. No verified purchase, or a server failure,
 * logs ACTION_PURCHASE_FAILED with the exception's details and reports VERIFICATION_FAILED.
 */
package app.livingroom;

import java.util.Map;

/**
 * Finishes a purchase once the server has verified it: a confirmed purchase is consumed and
 * reported consumed; otherwise the purchase counts as failed verification.
 */
public final class PurchaseSyncCallback implements VerificationListener {
    public final InAppPurchaseController controller;
    public final Map extras;
    public final PurchaseListener listener;
    public final Purchase purchase;

    public PurchaseSyncCallback(InAppPurchaseController controller, Map extras, PurchaseListener listener, Purchase purchase) {
        this.controller = controller;
        this.extras = extras;
        this.listener = listener;
        this.purchase = purchase;
    }

    @Override
    public void onPurchasesVerified(DiscountList purchases, DiscountList verifiedPurchases) {
        if (ListUtils.isEmpty(verifiedPurchases)) {
            onFailure(new IllegalStateException("Server did not verify the purchase"));
            return;
        }
        // Only the held purchase is consumed, and CONSUMED is reported straight after the call
        // without waiting for the consume to finish.
        this.controller.consumeAsync(DiscountList.of(new Purchase[]{this.purchase}), null);
        this.listener.onResult(VisibilityState2.CONSUMED);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Adds the error details into the shared extras map itself, then logs a copy of it.
        this.extras.putAll(PurchaseAnalytics.exceptionParams(throwable));
        this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, null, HashMapUtil.copyOf(this.extras));
        this.listener.onResult(VisibilityState2.VERIFICATION_FAILED);
    }
}
