package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Told the friendship status a friending action ended in, to show it on the person's row.
 */
public interface FriendshipListener {
    void onFriendshipStatusChanged(GraphQLFriendshipStatus status);
}
