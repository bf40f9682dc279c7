/*
 * Passes a tapped tile's item to the controller's selection listener as a one-element list; it
 * does not add to or toggle any earlier selection itself.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/**
 * Hands a tapped grid tile's item to the grid's selection listener.
 */
public final class MediaGridTileClickListener implements View.OnClickListener {
    public final LoadingController controller;
    public final MediaItem mediaItem;

    public MediaGridTileClickListener(LoadingController controller, MediaItem mediaItem) {
        this.controller = controller;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        this.controller.selectionListener.onSelectionChanged(ImmutableList.of(this.mediaItem));
    }
}
