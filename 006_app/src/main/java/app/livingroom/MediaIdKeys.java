package app.livingroom;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.photos.base.media.PhotoItem;

/** The keys a photo's tags and face boxes are filed under. */
public final class MediaIdKeys {
    private MediaIdKeys() {
    }

    public static MediaIdKey keyFor(PhotoItem photoItem) {
        return new MediaIdKey(photoItem.getId());
    }
}
