package app.livingroom;

import android.content.Intent;

/**
 * Makes receivers of broadcasts, each for the actions its builder collects, and sends broadcasts
 * within the app.
 */
public interface BroadcastRegistrarFactory {
    EventSubscriptionBuilder newBuilder();

    EventSubscriptionBuilder newSubscriptionBuilder();

    EventSubscriptionBuilder createBuilder();

    default EventSubscriptionBuilder newSubscription() {
        return newSubscriptionBuilder();
    }

    void sendBroadcast(Intent intent);

    void sendLocalBroadcast(String action);

    /** Tells the app of a flow's result, as a broadcast named by the result. */
    default void record(Enum result) {
        sendLocalBroadcast(result.getDeclaringClass().getName() + "." + result.name());
    }
}
