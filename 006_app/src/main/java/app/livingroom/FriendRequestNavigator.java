package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Takes a profile's friend request button (binding 17241): sends a request to a person the viewer
 * can ask (A03), or confirms the one they sent (A05).
 */
public final class FriendRequestNavigator {
    public final InjectorLike injector;

    public FriendRequestNavigator(InjectorLike injector) {
        this.injector = injector;
    }

    public final void open(long userId, String name, FetchSource source, GraphQLFriendshipStatus status) {
        new FriendingClient(this.injector, ContextProvider.getAppContext(this.injector)).handleStatusAction(userId, source, status, null);
    }
}
