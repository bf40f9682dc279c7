/*
 * Maps three overflow menu item ids to follow, unfollow and unfriend calls on the row context's
 * friending client for the row's user, and returns whether the click was taken.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/**
 * The overflow menu of a friend row: follow, unfollow and remove go to the friending client.
 * Other items are not taken here.
 */
public final class FriendRowSubscribeCallback implements MenuItem.OnMenuItemClickListener {
    public final FriendRowContext config;
    public final long viewerId;
    public final long userId;
    public final String name;
    public final GraphQLFriendshipStatus friendshipStatus;
    public final GraphQLSubscribeStatus subscribeStatus;
    public final FriendRowListener listener;

    public FriendRowSubscribeCallback(FriendRowContext config, long viewerId, long userId, String name, GraphQLFriendshipStatus friendshipStatus, GraphQLSubscribeStatus subscribeStatus, FriendRowListener listener) {
        this.config = config;
        this.viewerId = viewerId;
        this.userId = userId;
        this.name = name;
        this.friendshipStatus = friendshipStatus;
        this.subscribeStatus = subscribeStatus;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Every action here is tagged FetchSource.FRIEND_LIST whatever list the row came from; a
        // click reads only userId and config.
        switch (item.getItemId()) {
            case 2131299469:
                this.config.friendingClient.follow(this.userId, FetchSource.FRIEND_LIST);
                return true;
            case 2131299465:
                this.config.friendingClient.unfollow(this.userId, FetchSource.FRIEND_LIST);
                return true;
            // This id is also the remove item in FriendRowMenuCallback, which passes its own
            // stored source instead.
            case 2131299464:
                this.config.friendingClient.unfriend(this.userId, FetchSource.FRIEND_LIST);
                return true;
            // Any other id returns false, so the menu's other handling can take it.
            default:
                return false;
        }
    }
}
