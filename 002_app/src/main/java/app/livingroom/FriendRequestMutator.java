package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Sends friendship changes to the server. No friending server is reached from here, so every
 * change fails and the callback puts back the status from before the optimistic update.
 */
public class FriendRequestMutator {

    public void updateFriendship(long userId, String name, FetchSource source, GraphQLFriendshipStatus currentStatus, FriendRequestCallback2 callback) {
        callback.applyStatusAndNotify();
    }

    /**
     * Sends a friend request to userId with the request input built by the caller. Like every
     * change here it fails, so the caller's callback puts back the status it set optimistically.
     */
    public static ListenableFuture sendFriendRequest(FriendRequestMutator mutator, long userId, FriendRequestRef ref, String peopleYouMayKnowLocation, FriendingSource source, GQLCallInputCInputShape1S0000000 input, GraphQLSubscribeStatus subscribeStatus, boolean showErrors) {
        return GraphServiceClient.unreachable(new IOException("No friending server is reached for the request to " + userId));
    }
}
