/*
 * Runs one purchase launch against the billing client. It checks the client and records the
 * request code, the lowercased item type and the reporter on the client, then starts the call. The
 * BillingResult it ends with is taken from a BillingException when a check throws. That result is
 * posted to the main thread and handed to the reporter with no purchase.
 */
package app.livingroom;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the store's purchase screen for one product. The reporter set here gets the result that
 * comes back through onActivityResult under the request code; a store that cannot take the
 * purchase reports at once.
 */
public final class PurchaseTask implements Runnable {
    public final BillingClient client;
    public final Activity activity;
    public final String productId;
    public final PurchaseItemType itemType;
    public final int requestCode;
    public final PurchaseResultReporter reporter;
    public final String extra;

    public PurchaseTask(BillingClient client, Activity activity, String productId, PurchaseItemType itemType, int requestCode, PurchaseResultReporter reporter, String extra) {
        this.client = client;
        this.activity = activity;
        this.productId = productId;
        this.itemType = itemType;
        this.requestCode = requestCode;
        this.reporter = reporter;
        this.extra = extra;
    }

    @Override
    public void run() {
        final BillingClient client = this.client;
        BillingResult failure;
        try {
            BillingClient.checkNotDisposed(client);
            BillingClient.startOperation(client, "launchPurchaseFlow");
            // These are stored before beginCall so the result that later comes back under this
            // request code can be routed to this reporter.
            client.requestCode = this.requestCode;
            // Locale.US keeps the lowercasing fixed under any device locale: INAPP becomes "inapp"
            // and SUBS becomes "subs".
            client.itemType = this.itemType.name().toLowerCase(java.util.Locale.US);
            client.resultReporter = this.reporter;
            if (BillingClient.isSetupComplete(client, "launchPurchaseFlow")) {
                client.log("Constructing buy intent for " + this.productId + ", item type: " + client.itemType);
            }
            failure = new BillingResult(3, "Billing service unavailable on device.");
            BillingClient.beginCall(client);
        } catch (BillingException e) {
            failure = e.result;
        }
        final BillingResult result = failure;
        // The reporter always runs on the main looper, whichever thread ran this task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                reporter.reportResult(result, null);
            }
        });
    }
}
