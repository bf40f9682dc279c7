package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/** Where the viewer stands with a suggested person: friends, a request sent, one to send. */
public final class FriendshipState {
    public final GraphQLFriendshipStatus status;

    public FriendshipState(GraphQLFriendshipStatus status) {
        this.status = status;
    }
}
