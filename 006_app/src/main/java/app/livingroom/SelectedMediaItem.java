package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/** A photo picked for the admin product form, not uploaded yet. */
public final class SelectedMediaItem {
    public final MediaItem mediaItem;

    public SelectedMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final String getId() {
        return this.mediaItem.getMediaData().mId;
    }
}
