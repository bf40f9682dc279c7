/*
 * Only taps on a PickerTileView count: other views, and tiles whose media item is null, are
 * ignored, so the selection never receives null.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.media.MediaItem;

/**
 * Adds the media item of a tapped picker tile to the selection.
 */
public final class TileClickListener implements View.OnClickListener {
    public final MediaSelection selection;

    public TileClickListener(MediaSelection selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        if (view instanceof PickerTileView) {
            MediaItem mediaItem = ((PickerTileView) view).getMediaItem();
            if (mediaItem != null) {
                // Each tap calls select again, even for an item already picked.
                this.selection.select(mediaItem);
            }
        }
    }
}
