package app.livingroom;

/** What a shop-and-browse session's events are logged with. */
public final class ShoppingLogContext {
    public final ShoppingLogParams params;

    public ShoppingLogContext(ShoppingLogParams params) {
        this.params = params;
    }
}
