package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Posted on the friending bus when the viewer's friendship with a person changed.
 */
public final class FriendshipStatusChangedEvent implements Event {
    public final long userId;
    public final GraphQLFriendshipStatus status;

    public FriendshipStatusChangedEvent(long userId, GraphQLFriendshipStatus status) {
        this.userId = userId;
        this.status = status;
    }
}
