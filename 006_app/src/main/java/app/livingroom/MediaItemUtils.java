package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.google.common.base.Strings;

public final class MediaItemUtils {
    private MediaItemUtils() {
    }

    /** A media id is valid when it is set and is not the -1 of media the store doesn't know. */
    public static boolean isMediaIdValid(MediaItem mediaItem) {
        String id = mediaItem.getId();
        return !Strings.isNullOrEmpty(id) && !"-1".equals(id);
    }

    public static boolean isPhotoItem(MediaItem mediaItem) {
        return mediaItem != null && mediaItem.getMediaData().mType == MediaType.Photo;
    }
}
