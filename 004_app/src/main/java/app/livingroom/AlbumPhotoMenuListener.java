/*
 * Keeps the helper, context and album given at construction and passes all three to the static
 * gallery opener on each click.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

import com.facebook.graphql.model.GraphQLAlbum;

/** The album cover's "see photo" item: opens the cover photo in the gallery. */
public final class AlbumPhotoMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AlbumActionsHelper actions;
    public final Context context;
    public final GraphQLAlbum album;

    public AlbumPhotoMenuListener(AlbumActionsHelper actions, Context context, GraphQLAlbum album) {
        this.actions = actions;
        this.context = context;
        this.album = album;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AlbumActionsHelper.openAlbumPhotoGallery(this.actions, this.context, this.album);
        // Returning true marks the menu click as handled.
        return true;
    }
}
