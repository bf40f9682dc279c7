/*
 * Keeps one subscription handle and asks the connector to end it on release.
 */
package app.livingroom;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

/** A live subscription a feedback screen holds while attached; release ends it. */
public final class FeedbackSubscriptionHolder {
    private final GraphQLSubscriptionConnector connector;
    private SubscriptionHandle handle;

    public FeedbackSubscriptionHolder(GraphQLSubscriptionConnector connector, SubscriptionHandle handle) {
        this.connector = connector;
        this.handle = handle;
    }

    public final void release() {
        if (this.handle != null) {
            this.connector.unsubscribe(this.handle);
            // Clearing the handle turns later release() calls into no-ops, so this holder never
            // unsubscribes the same handle twice.
            this.handle = null;
        }
    }
}
