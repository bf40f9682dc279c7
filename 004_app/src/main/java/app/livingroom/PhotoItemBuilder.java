package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.base.media.PhotoItem;

/** Builds a PhotoItem around the local media data of one photo. */
public final class PhotoItemBuilder {
    public LocalMediaData localMediaData;

    public PhotoItem build() {
        return new PhotoItem(this.localMediaData);
    }
}
