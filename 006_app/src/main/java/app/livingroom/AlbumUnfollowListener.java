/*
 * Click handler for a story menu item. It sends one album follow mutation through the menu
 * controller's user context, and chooses it from the follow status captured when the item was
 * built.
 */
package app.livingroom;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.model.GraphQLAlbum;

/** The album unfollow item: unfollows the album, or follows it again when it is not followed. */
public final class AlbumUnfollowListener implements MenuItem.OnMenuItemClickListener {
    private final StoryMenuBuilder2 builder;
    private final GraphQLAlbumFollowStatusEnum followStatus;
    private final GraphQLAlbum album;

    public AlbumUnfollowListener(StoryMenuBuilder2 builder, GraphQLAlbumFollowStatusEnum followStatus, GraphQLAlbum album) {
        this.builder = builder;
        this.followStatus = followStatus;
        this.album = album;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        GraphQLAlbumFollowStatusEnum followStatus = this.followStatus;
        // A captured status of UNFOLLOW sends a follow again. Any other status, null included,
        // sends an unfollow. The album's id is read at click time.
        StoryMenuMutation.send(this.builder.controller.userContext, followStatus == GraphQLAlbumFollowStatusEnum.UNFOLLOW ? "album_follow" : "album_unfollow", "album_id", this.album.getId());
        return true;
    }
}
