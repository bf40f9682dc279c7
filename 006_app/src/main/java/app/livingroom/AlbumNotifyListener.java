/*
 * Click handler for a story menu item. It sends one album follow mutation through the menu
 * controller's user context, and picks its kind from the follow status captured when the item was
 * built.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.model.GraphQLAlbum;

/** The album notification item: turns off the notifications of new photos of a followed album, or turns them on. */
public final class AlbumNotifyListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLAlbumFollowStatusEnum followStatus;
    private final GraphQLAlbum album;

    public AlbumNotifyListener(StoryMenuBuilder2 builder, GraphQLAlbumFollowStatusEnum followStatus, GraphQLAlbum album) {
        this.builder = builder;
        this.followStatus = followStatus;
        this.album = album;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLAlbumFollowStatusEnum followStatus = this.followStatus;
        // An album followed with new-post notifications drops to a plain follow. Any other status,
        // null included, asks for a follow with notifications. The status is the one given at
        // construction and is not read again on click.
        StoryMenuMutation.send(this.builder.controller.userContext, followStatus == GraphQLAlbumFollowStatusEnum.FOLLOW_AND_GET_NEW_POST_NOTIFS ? "album_follow" : "album_follow_with_notifications", "album_id", this.album.getId());
        // Returning true marks the click as consumed.
        return true;
    }
}
