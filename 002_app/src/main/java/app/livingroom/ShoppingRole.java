package app.livingroom;

/** Who a live shopping policy event is about. */
public enum ShoppingRole {
    LIVE_SHOPPING_SELLER
}
