package app.livingroom;

/**
 * Takes each payload a subscription delivers.
 */
public interface SubscriptionCallback {
    void onSubscriptionData(Object data);
}
