/*
 * Reports a mock purchase dialog closed without confirming: it adds error params, logs a purchase
 * failure and tells the listener PURCHASE_FAILED.
 */
package app.livingroom;

import android.content.DialogInterface;

import java.util.Map;

/**
 * A mock purchase dialog closed without confirming cancels the purchase.
 */
public final class MockPurchaseDismissListener implements DialogInterface.OnDismissListener {
    public final InAppPurchaseController controller;
    public final Map extras;
    public final PurchaseListener listener;

    public MockPurchaseDismissListener(InAppPurchaseController controller, Map extras, PurchaseListener listener) {
        this.controller = controller;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The confirm listener writes "mock_purchase_confirmed" before the dialog closes; the
        // dismiss that follows a confirm therefore does nothing here.
        if (!this.extras.containsKey("mock_purchase_confirmed")) {
            this.extras.putAll(PurchaseAnalytics.errorParams("Mock purchase canceled"));
            // The log gets a copy, so error params added to extras later do not change the logged
            // event.
            this.controller.analytics.log(PurchaseAnalyticsEvent.ACTION_PURCHASE_FAILED, null, HashMapUtil.copyOf(this.extras));
            this.listener.onResult(VisibilityState2.PURCHASE_FAILED);
        }
    }
}
