package app.livingroom;

/** Told that the viewer asked to subscribe to a channel's notifications, or to stop. */
public interface SubscriptionChangeListener {
    void onChanged(boolean subscribed);
}
