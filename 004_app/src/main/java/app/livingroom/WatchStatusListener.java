package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/** Told when the viewer's watch status for an event changes. */
public interface WatchStatusListener {
    void onWatchStatusChanged(GraphQLEventWatchStatus watchStatus);
}
