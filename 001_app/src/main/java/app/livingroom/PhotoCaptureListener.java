/*
 * Photo capture listener that gets a start notice and the taken photo's bytes; its onError default
 * forwards to onFailure.
 */
package app.livingroom;

public interface PhotoCaptureListener extends CaptureListener2 {
    void onCaptureStarted();

    default void onError(BaseCameraException e) {
        onFailure(e);
    }

    void onPhotoTaken(byte[] data, PhotoResult photoResult);
}
