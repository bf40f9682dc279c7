package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Sends friendship changes to the server. No friending server is reached from here, so every
 * change fails and the callback puts back the status from before the optimistic update.
 */
public class FriendRequestMutator {

    public void updateFriendship(long userId, String name, FetchSource source, GraphQLFriendshipStatus currentStatus, FriendRequestCallback2 callback) {
        callback.applyStatusAndNotify();
    }
}
