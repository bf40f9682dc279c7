package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Told when the viewer's friendship with a user changes.
 */
public interface FriendStatusListener {
    void onFriendStatusChanged(long userId, GraphQLFriendshipStatus newStatus);
}
