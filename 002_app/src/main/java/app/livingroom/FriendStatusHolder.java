package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * A row that carries the viewer's friendship status with its person, which a sync with the server
 * may change in place.
 */
public interface FriendStatusHolder {
    GraphQLFriendshipStatus getStatus();

    void setStatus(GraphQLFriendshipStatus status);
}
