package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.upload.operation.UploadOperation;

/** The medium an upload is about: its first video, else its first item. */
public final class MediaItemRegistry {
    private MediaItemRegistry() {
    }

    public static MediaItem forOperation(UploadOperation operation) {
        for (Object item : operation.mediaItems) {
            if (item instanceof VideoItem) {
                return (MediaItem) item;
            }
        }
        return (MediaItem) operation.mediaItems.get(0);
    }
}
