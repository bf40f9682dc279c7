package app.livingroom;

import com.facebook.photos.base.media.PhotoItem;

/**
 * A photo of the camera roll on its way to the grid: the photo, the logger of its processing, and
 * where its face boxes are looked up.
 */
public final class CameraRollPhotoItem {
    public final PhotoItem item;
    public final CameraRollPhotoLogger logger;
    public final Object faceBoxSource;

    public CameraRollPhotoItem(PhotoItem item, CameraRollPhotoLogger logger, Object faceBoxSource) {
        this.item = item;
        this.logger = logger;
        this.faceBoxSource = faceBoxSource;
    }
}
