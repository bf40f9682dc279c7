/*
 * Finishes the setup sync once the server answers about the purchases InitPurchasesListener
 * fetched. Order ids are read from the returned descriptors and matched against the inventory;
 * matched purchases are held back and the rest are consumed. notifySyncResult then gets CONSUMED
 * when any were held back and SYNCED otherwise, while a failed call consumes nothing and reports
 * VERIFICATION_FAILED.
 */
package app.livingroom;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/* Handles the server verification of fetched purchases, consumes them and
 * reports the synchronization result.
 */
public final class PurchaseVerificationCallback implements VerificationListener {
    public final InitPurchasesListener initCallback;
    public final Inventory inventory;

    public PurchaseVerificationCallback(InitPurchasesListener initCallback, Inventory inventory) {
        this.initCallback = initCallback;
        this.inventory = inventory;
    }

    /**
     * Consumes every fetched purchase and ends the sync with SYNCED and no params.
     */
    private void syncAndNotify() {
        InAppPurchaseController controller = this.initCallback.controller;
        Inventory fetchedInventory = this.inventory;
        controller.consumeAsync(new DiscountList(new ArrayList(fetchedInventory.purchases.values())), null);
        InitPurchasesListener listener = this.initCallback;
        InAppPurchaseController.notifySyncResult(listener.controller, VisibilityState2.SYNCED, listener.callback, null);
    }

    @Override
    public final void onPurchasesVerified(DiscountList purchases, DiscountList verifiedPurchases) {
        // An empty result list skips matching and goes to syncAndNotify.
        if (!ListUtils.isEmpty(verifiedPurchases)) {
            ArrayList verifiedOrderIds = new ArrayList();
            Iterator it = verifiedPurchases.iterator();
            while (it.hasNext()) {
                ShapeDescriptor descriptor = (ShapeDescriptor) it.next();
                // Entries that are null or have an empty title are skipped; the title is compared
                // with purchase order ids.
                if (descriptor != null && !Strings.isNullOrEmpty(descriptor.title)) {
                    verifiedOrderIds.add(descriptor.title);
                }
            }
            ArrayList remainingPurchases = new ArrayList();
            Iterator<Purchase> purchaseIterator = new ArrayList(this.inventory.purchases.values()).iterator();
            while (purchaseIterator.hasNext()) {
                Purchase purchase = purchaseIterator.next();
                // Example: with orders A, B and C fetched and titles [B] returned, A and C remain.
                if (!verifiedOrderIds.contains(purchase.orderId)) {
                    remainingPurchases.add(purchase);
                }
            }
            // The sizes differ only when some fetched order id matched; then only the unmatched
            // purchases are consumed and the status is CONSUMED, with error params carrying the
            // server list and the inventory.
            if (remainingPurchases.size() != new ArrayList(this.inventory.purchases.values()).size()) {
                HashMap map = new HashMap(PurchaseAnalytics.errorParams("Server verification returned failed purchases"));
                map.putAll(PurchaseAnalytics.purchaseParams(verifiedPurchases));
                map.putAll(PurchaseAnalytics.inventoryParams(this.inventory));
                this.initCallback.controller.consumeAsync(new DiscountList(remainingPurchases), null);
                InitPurchasesListener listener = this.initCallback;
                InAppPurchaseController.notifySyncResult(listener.controller, VisibilityState2.CONSUMED, listener.callback,
                        HashMapUtil.copyOf(map));
                return;
            }
        }
        syncAndNotify();
    }

    @Override
    public final void onFailure(Throwable th) {
        InitPurchasesListener listener = this.initCallback;
        // Nothing is consumed on failure, so the fetched purchases stay as they are.
        InAppPurchaseController.notifySyncResult(listener.controller, VisibilityState2.VERIFICATION_FAILED, listener.callback,
                PurchaseAnalytics.exceptionParams(th));
    }
}
