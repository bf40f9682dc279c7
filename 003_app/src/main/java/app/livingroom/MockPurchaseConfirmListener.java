/*
 * Handles the confirm button of the mock purchase dialog: it marks the shared extras as confirmed,
 * shows the controller's progress dialog and starts a real PurchaseTask on the controller's
 * billing client. PurchaseResultReporter then receives the outcome with the same extras and
 * listener, so the result is reported like any other purchase.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Map;

/**
 * Confirms the mock purchase dialog. The purchase still goes through the store, so a confirmed
 * mock purchase is paid for (or fails) like any other.
 */
public final class MockPurchaseConfirmListener implements DialogInterface.OnClickListener {
    public final InAppPurchaseController controller;
    public final Activity activity;
    public final String productId;
    public final PurchaseItemType itemType;
    public final String extra;
    public final PurchaseListener listener;
    public final Map extras;

    public MockPurchaseConfirmListener(InAppPurchaseController controller, Activity activity, String productId, PurchaseItemType itemType, String extra, PurchaseListener listener, Map extras) {
        this.controller = controller;
        this.activity = activity;
        this.productId = productId;
        this.itemType = itemType;
        this.extra = extra;
        this.listener = listener;
        this.extras = extras;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // MockPurchaseDismissListener treats the purchase as canceled unless this key is in its
        // extras; when both listeners share this map, a confirmed dialog is not also reported as
        // canceled when it closes.
        this.extras.put("mock_purchase_confirmed", "true");
        InAppPurchaseController.showProgressDialog(this.controller, this.activity);
        BillingClient client = this.controller.billingClient;
        PurchaseResultReporter reporter = new PurchaseResultReporter(this.controller, this.extras, this.listener, this.productId);
        // The task runs through runAsync with the client's requestCode, so onClick returns before
        // the purchase finishes.
        BillingClient.runAsync(client, new PurchaseTask(client, this.activity, this.productId, this.itemType, client.requestCode, reporter, this.extra));
    }
}
