package com.facebook.photos.base.photos;

import com.facebook.ipc.media.MediaItem;

/**
 * A photo of the device, as face detection sees it: known by its media id, and marked when its
 * faces are not to be looked for.
 */
public final class LocalPhoto {
    public final MediaItem item;
    public boolean skipFaceDetection;

    public LocalPhoto(MediaItem item) {
        this.item = item;
    }

    public final String getId() {
        return item.getId();
    }
}
