package app.livingroom;

/**
 * Hears whether the in-app purchase store could be set up for this user.
 */
public interface PurchaseInitListener {
    void onInitResult(boolean succeeded);
}
