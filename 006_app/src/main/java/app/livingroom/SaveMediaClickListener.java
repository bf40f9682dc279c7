package app.livingroom;

import android.net.Uri;
import android.view.MenuItem;

/**
 * The save entry of a private gallery action sheet: saves the item the sheet was built for.
 */
public final class SaveMediaClickListener implements MenuItem.OnMenuItemClickListener {
    public final PrivateGalleryMediaSaver saver;
    public final boolean isPhoto;
    public final Uri uri;

    public SaveMediaClickListener(PrivateGalleryMediaSaver saver, boolean isPhoto, Uri uri) {
        this.saver = saver;
        this.isPhoto = isPhoto;
        this.uri = uri;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        this.saver.saveMedia(this.uri, this.isPhoto);
        return true;
    }
}
