package app.livingroom;

/**
 * Hears how an in-app purchase ended, as one of the VisibilityState2 result codes.
 */
public interface PurchaseListener {
    void onResult(Integer result);
}
