package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Handles what happens on a person's row and tracks its impression. A row that is detached from
 * its window is not counted as seen.
 */
public class FriendRowActionHandler {
    public final ImpressionState state = new ImpressionState();
    public final InjectorLike injector;

    public FriendRowActionHandler(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Acts on the friend request button of the user's row: a pending outgoing request is
     * cancelled, otherwise a request is sent. The new status is kept as pending until the server
     * answers.
     */
    public void handleFriendRequest(long userId, String name, FetchSource source, GraphQLFriendshipStatus status) {
        GraphQLFriendshipStatus next = status == GraphQLFriendshipStatus.OUTGOING_REQUEST ? GraphQLFriendshipStatus.CAN_REQUEST : GraphQLFriendshipStatus.OUTGOING_REQUEST;
        FriendshipManager.updateStatus((FriendshipManager) ServiceLocator.get(17168, this.injector), userId, next, true);
    }

    /** Whether the row is off its window at the moment. */
    public static final class ImpressionState {
        public boolean detached = true;
    }
}
