package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/** Opens a picked media item in the given mode, at its position in the picker. */
public interface MediaItemLauncher {
    void launch(InspirationMode mode, MediaItem item, int position, String tag, MediaUploadState uploadState);
}
