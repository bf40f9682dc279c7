package app.livingroom;

/**
 * Told when a promotion's details have been fetched.
 */
public interface PromotionCallback {
    void onFetched();
}
