/*
 * Handles an album menu item by opening the album screen in cover-pick mode, with adding photos
 * disabled, through the helper's intent factory and context helper.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLAlbum;

public final class AlbumCoverPickMenuListener implements MenuItem.OnMenuItemClickListener {

    public final AlbumActionsHelper actions;

    public final Context context;

    public final GraphQLAlbum album;

    public AlbumCoverPickMenuListener(AlbumActionsHelper actions, Context context, GraphQLAlbum album) {
        this.actions = actions;
        this.context = context;
        this.album = album;
    }

    /**
     * Returns true so the menu treats the click as consumed. The context must be an Activity for
     * the cast, and AHe() must be a non-empty id, or createAlbumIntent's state check throws.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AlbumActionsHelper actions = this.actions;
        Context context = this.context;
        GraphQLAlbum album = this.album;

        AlbumIntentFactory intentFactory = actions.intentFactory;
        String albumId = album.AHe();
        Intent intent = intentFactory.createAlbumIntent(context, albumId, album);
        intent.putExtra("extra_album_id", albumId);
        intent.putExtra("pick_album_cover_photo", true);
        intent.putExtra("disable_adding_photos_to_albums", true);
        actions.secureContextHelper.Ccb(intent, 9917, (Activity) context);

        return true;
    }

}
