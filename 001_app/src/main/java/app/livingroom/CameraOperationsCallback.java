package app.livingroom;

/**
 * What a preview setup adds to the camera's open and close operations. The plain setup's one adds
 * nothing.
 */
public class CameraOperationsCallback {
}
