package app.livingroom;

/** Hears the camera roll's photos as they are found and checked for faces, or dropped. */
public interface FaceDetectionListener {
    void onPhotoAdded(CameraRollPhotoItem photo);

    void onPhotoRemoved(CameraRollPhotoItem photo);
}
