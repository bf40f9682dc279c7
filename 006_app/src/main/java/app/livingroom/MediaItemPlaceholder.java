package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

/** The local media data of an entry whose media can't be read: a photo with no file behind it. */
public final class MediaItemPlaceholder {
    private MediaItemPlaceholder() {
    }

    public static LocalMediaData create() {
        MediaData mediaData = new MediaData(0, null, MediaData.INVALID_COORDINATE, MediaData.INVALID_COORDINATE, null, 0, null, MediaType.Photo, null, null, 0);
        return new LocalMediaData(mediaData, -1, 0);
    }
}
