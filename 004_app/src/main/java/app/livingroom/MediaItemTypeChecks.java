package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MimeType;

/** What kind of media a picked item is. */
public final class MediaItemTypeChecks {
    private MediaItemTypeChecks() {
    }

    /** A video; an animated GIF counts as a picture. */
    public static boolean isVideo(MediaItem mediaItem) {
        return mediaItem != null
                && mediaItem.getMediaData().mType == MediaType.Video
                && mediaItem.getMediaData().mMimeType != MimeType.GIF;
    }
}
