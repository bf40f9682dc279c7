package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/** One row of a photo grid: the media items laid out side by side in it. */
public final class MediaRow {
    public final ImmutableList<MediaItem> items;

    public MediaRow(ImmutableList<MediaItem> items) {
        this.items = items;
    }
}
