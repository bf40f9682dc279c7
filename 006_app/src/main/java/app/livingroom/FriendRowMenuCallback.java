/*
 * Handles clicks from a friend row's friend menu. The stored config supplies the friending client,
 * and the stored source is passed on to unfriend.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * The friend menu of a friend's row: the remove item unfriends them. Other items are not taken
 * here.
 */
public final class FriendRowMenuCallback implements MenuItem.OnMenuItemClickListener {
    public final FriendRowContext config;
    public final long viewerId;
    public final long userId;
    public final String name;
    public final FetchSource source;
    public final GraphQLFriendshipStatus status;

    public FriendRowMenuCallback(FriendRowContext config, long viewerId, long userId, String name, FetchSource source, GraphQLFriendshipStatus status) {
        this.config = config;
        this.viewerId = viewerId;
        this.userId = userId;
        this.name = name;
        this.source = source;
        this.status = status;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // FriendRowSubscribeCallback treats this same item id as remove. Returning true marks the
        // click as consumed; false leaves it to other handling.
        if (item.getItemId() == 2131299464) {
            this.config.friendingClient.unfriend(this.userId, this.source);
            return true;
        }
        return false;
    }
}
