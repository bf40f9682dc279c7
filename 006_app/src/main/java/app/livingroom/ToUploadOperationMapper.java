package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Function;

/**
 * Gives the media item to upload for a picked one: the item itself when its file can be read,
 * null otherwise.
 */
public final class ToUploadOperationMapper implements Function {
    public final MediaUploadHelper helper;

    public ToUploadOperationMapper(MediaUploadHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object apply(Object input) {
        MediaItem item = (MediaItem) input;
        String path = item.getPath();
        return path != null && new java.io.File(path).canRead() ? item : null;
    }
}
