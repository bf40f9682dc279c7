package app.livingroom;

import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

/** Tells the player's plugins the broadcast status a status fetch found. */
public final class BroadcastStatusEvent implements PlayerEvent {
    public final GraphQLVideoBroadcastStatus broadcastStatus;

    public BroadcastStatusEvent(GraphQLVideoBroadcastStatus broadcastStatus) {
        this.broadcastStatus = broadcastStatus;
    }
}
