/*
 * Builds one BillingResult per purchase, in the purchases' order, then posts to the main thread to
 * hand a copy of the purchase list and those results to each non-null listener.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumes purchases one by one at the store, then reports them with one result each.
 */
public final class ConsumeTask implements Runnable {
    public final BillingClient client;
    public final List purchases;
    public final ConsumeListener singleListener;
    public final ConsumeListener listener;

    public ConsumeTask(BillingClient client, List purchases, ConsumeListener singleListener, ConsumeListener listener) {
        this.client = client;
        this.purchases = purchases;
        this.singleListener = singleListener;
        this.listener = listener;
    }

    @Override
    public void run() {
        // results[i] pairs with purchases[i]; every element must be a Purchase, or the cast throws
        // ClassCastException.
        final List results = new ArrayList();
        for (Object purchase : this.purchases) {
            String token = ((Purchase) purchase).purchaseToken;
            // A null or empty token gives code -1007 naming the productId; for example, token ""
            // with productId p ends the message with "sku: p".
            if (token == null || token.isEmpty()) {
                results.add(new BillingResult(-1007, "PurchaseInfo is missing token for sku: " + ((Purchase) purchase).productId));
            } else {
                // Any purchase with a non-empty token gets code 3 and the unavailable message.
                results.add(new BillingResult(3, "Billing service unavailable on device."));
            }
        }
        BillingClient.beginCall(this.client);
        // Listeners receive this copy, so later changes to purchases don't change the delivered
        // list.
        final List consumed = new ArrayList(this.purchases);
        // The callbacks run on the UI thread after run() returns, whatever thread ran this task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // singleListener is called before listener, and a null one is skipped.
                if (singleListener != null) {
                    singleListener.onConsumeFinished(consumed, results);
                }
                if (listener != null) {
                    listener.onConsumeFinished(consumed, results);
                }
            }
        });
    }
}
