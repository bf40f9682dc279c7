package app.livingroom;

import android.content.Intent;

import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams;
import com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity;

/**
 * Goes on from the store's setup: once it is ready the product of the activity's params is bought
 * (request code 10, which the activity hands back to the controller); if the store is not ready,
 * or the purchase cannot start, the activity closes cancelled. The purchase's outcome code goes
 * back to the caller in "purchase_result".
 */
public final class PurchaseStartCallback implements PurchaseInitListener {
    public final NTInAppPurchaseActivity activity;

    public PurchaseStartCallback(NTInAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitResult(boolean succeeded) {
        final NTInAppPurchaseActivity activity = this.activity;
        if (succeeded) {
            NTIAPPurchaseParams params = activity.purchaseParams;
            PurchaseItemType itemType = "subs".equalsIgnoreCase(params.purchaseType) ? PurchaseItemType.SUBS : PurchaseItemType.INAPP;
            PurchaseRequest request = new PurchaseRequest(activity, 10, params.externalProductId, itemType, new PurchaseListener() {
                @Override
                public void onResult(Integer result) {
                    activity.setResult(-1, new Intent().putExtra("purchase_result", result.intValue()));
                    activity.finish();
                }
            }, params.fbProductId);
            if (activity.purchaseController.initiatePurchase(request)) {
                return;
            }
        }
        activity.setResult(0);
        activity.finish();
    }
}
