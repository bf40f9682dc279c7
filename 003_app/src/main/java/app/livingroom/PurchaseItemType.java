package app.livingroom;

/**
 * The store's kinds of products: one-time items and subscriptions.
 */
public enum PurchaseItemType {
    INAPP,
    SUBS
}
