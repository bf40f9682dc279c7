package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/** Told when the viewer's going or watching status for an event changes, old status first. */
public interface EventStatusListener {
    void onGuestStatusChanged(GraphQLEventGuestStatus oldStatus, GraphQLEventGuestStatus newStatus);

    void onWatchStatusChanged(GraphQLEventWatchStatus oldStatus, GraphQLEventWatchStatus newStatus);
}
