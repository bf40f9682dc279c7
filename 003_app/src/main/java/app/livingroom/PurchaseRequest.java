package app.livingroom;

import android.app.Activity;

import java.util.Map;

/**
 * One purchase to make: the product, its kind, the activity the store's screen returns to under
 * the request code, and who hears the outcome.
 */
public final class PurchaseRequest {
    public final Activity activity;
    public final int requestCode;
    public final String productId;
    public final PurchaseItemType itemType;
    public final PurchaseListener listener;
    public final boolean isSubscription;
    public final String subscriptionProductId;
    public String extra;
    public Map extras;
    public boolean isMockPurchase;

    public PurchaseRequest(Activity activity, int requestCode, String productId, PurchaseItemType itemType, PurchaseListener listener, String subscriptionProductId) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.productId = productId;
        this.itemType = itemType;
        this.listener = listener;
        this.isSubscription = itemType == PurchaseItemType.SUBS;
        this.subscriptionProductId = subscriptionProductId;
    }
}
