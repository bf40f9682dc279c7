package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Asks the store for the purchases it holds and, when more details are wanted, the details of the
 * given products and subscriptions; the listener gets the inventory on the main thread.
 */
public final class QueryTask implements Runnable {
    public final BillingClient client;
    public final boolean queryDetails;
    public final List products;
    public final List subscriptions;
    public final InventoryListener listener;

    public QueryTask(BillingClient client, boolean queryDetails, List products, List subscriptions, InventoryListener listener) {
        this.client = client;
        this.queryDetails = queryDetails;
        this.products = products;
        this.subscriptions = subscriptions;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult queryResult;
        try {
            BillingClient.startOperation(this.client, "refresh inventory");
            queryResult = BillingClient.isSetupComplete(this.client, "queryInventory") ? new BillingResult(3, "Billing service unavailable on device.") : new BillingResult(-1001, "Unable to query inventory, setup not complete");
            BillingClient.beginCall(this.client);
        } catch (BillingException e) {
            queryResult = e.result;
        }
        final BillingResult result = queryResult;
        final Inventory inventory = new Inventory();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInventoryFetched(result, inventory);
            }
        });
    }
}
