/*
 * Returns a capture component by class, e.g. CameraComponent for PreviewFrameDecoder.
 */
package app.livingroom;

public interface CaptureComponentProvider {
    CaptureResultListener getComponent(Class cls);
}
