package app.livingroom;

/**
 * Told how following a page or profile stands after a change.
 */
public interface SubscribeCallback {
    void onStatusChanged(boolean following, boolean seeFirst);
}
