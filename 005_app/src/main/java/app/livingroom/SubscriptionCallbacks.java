/*
 * Lets UnifiedSubscriptionTask ask whether to take an entry, and signals a stop action.
 */
package app.livingroom;

public interface SubscriptionCallbacks {
    boolean acceptEntry(SubscriptionEntry entry);

    void onSubscriptionStop();
}
