/*
 * A runnable that drops one realtime subscription by its id when run, so the call can be handed to
 * an executor.
 */
package app.livingroom;

import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;

/** Drops a realtime subscription, on the connector's executor. */
public final class UnsubscribeTask implements Runnable {
    public final SkywalkerSubscriptionConnector connector;
    public final String subscriptionId;

    public UnsubscribeTask(SkywalkerSubscriptionConnector connector, String subscriptionId) {
        this.connector = connector;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final void run() {
        // The id is fixed when the task is made, so a task run later still drops the subscription
        // it was made for.
        connector.unsubscribe(subscriptionId);
    }
}
