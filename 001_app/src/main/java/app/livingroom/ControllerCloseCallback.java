/*
 * Close callback for CaptureDelegateCameraController. CameraCallbackBase logs the close outcome
 * and then hands the same result on to next.
 */
package app.livingroom;

public final class ControllerCloseCallback extends CameraCallbackBase {
    public final CaptureDelegateCameraController controller;
    public final CameraCallbackBase next;

    public ControllerCloseCallback(CaptureDelegateCameraController controller, CameraCallbackBase next) {
        this.controller = controller;
        this.next = next;
    }
}
