package app.livingroom;

/**
 * Told when the store has answered a query of the user's purchases.
 */
public interface InventoryListener {
    void onInventoryFetched(BillingResult result, Inventory inventory);
}
