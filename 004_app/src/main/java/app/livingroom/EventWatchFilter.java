package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/** Decides which events a list keeps by the viewer's watch status; filters run in their sort order. */
public interface EventWatchFilter {
    boolean isWatchedOrGoing(Object node, GraphQLEventWatchStatus watchStatus);

    int getSortOrder();
}
