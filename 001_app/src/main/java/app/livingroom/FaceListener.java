/*
 * Receives arrays of face detection results, and a notice when detection is toggled.
 */
package app.livingroom;

public interface FaceListener {
    void onFaceDetection(FaceDetectionResult[] results);

    void onFaceDetectionToggled(boolean enabled);
}
