package app.livingroom;

/** Hears how face detection on a picked photo goes: each update, and the end of the detection. */
public interface FaceDetectionCallback {
    void onFaceDetectionComplete(CameraRollPhotoItem photo);

    void onFaceDetectionUpdated(CameraRollPhotoItem photo);
}
