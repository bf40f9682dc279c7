package app.livingroom;

import com.facebook.ipc.media.MediaIdKey;
import com.facebook.photos.base.photos.LocalPhoto;

/**
 * Hears the camera roll's face check of the photo being tagged: once its faces are found, they
 * are shown on it. Other photos, and a photo that can't be read, change nothing.
 */
public final class TaggingFaceDetectionListener implements FaceDetectionListener {
    public final TaggingController controller;
    public final LocalPhoto photo;
    public final MediaIdKey key;

    public TaggingFaceDetectionListener(TaggingController controller, LocalPhoto photo, MediaIdKey key) {
        this.controller = controller;
        this.photo = photo;
        this.key = key;
    }

    @Override
    public final void onPhotoAdded(CameraRollPhotoItem item) {
        if (!this.key.equals(MediaIdKeys.keyFor(item.item))) {
            return;
        }
        TaggingController.setFaceBoxes(this.controller, ((FaceBoxSource) item.faceBoxSource).getFaces(this.key));
    }

    @Override
    public final void onPhotoRemoved(CameraRollPhotoItem item) {
    }
}
