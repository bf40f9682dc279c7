/*
 * Opens a confirmation dialog from the delete menu item, showing the album title. Only the
 * positive button starts deletion, through DeleteAlbumClickListener; the negative button gets no
 * listener.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

public final class DeleteAlbumMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AlbumActionHelper albumHelper;
    public final Activity activity;

    public DeleteAlbumMenuListener(AlbumActionHelper albumHelper, Activity activity) {
        this.albumHelper = albumHelper;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AlbumActionHelper helper = this.albumHelper;
        Activity activity = this.activity;

        // Ask for confirmation before deleting the album
        AlertDialogBuilder2 builder = new AlertDialogBuilder2((Context) helper.contextProvider.get());
        builder.setTitle(helper.getContext().getResources().getString(2131821702));
        Resources resources = helper.getContext().getResources();
        // The album's current title is formatted into the message string.
        builder.setMessage(resources.getString(2131821700, helper.album.getTitle().getText()));
        // A null onDeleted and false useBackPress make a successful delete set RESULT_OK and
        // finish the activity.
        builder.setPositiveButton(2131821698,
            new DeleteAlbumClickListener(helper, activity, null, false));
        builder.setNegativeButton(2131821699, null);
        builder.show();
        // Returning true marks the menu click as consumed.
        return true;
    }
}
