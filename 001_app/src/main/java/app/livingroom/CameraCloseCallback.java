/*
 * Close callback for CameraCoreCaptureDelegate. CameraCallbackBase logs the close outcome and then
 * passes the same result on to next.
 */
package app.livingroom;

public final class CameraCloseCallback extends CameraCallbackBase {
    public final CameraCoreCaptureDelegate delegate;
    public final CameraCallbackBase next;

    public CameraCloseCallback(CameraCoreCaptureDelegate delegate, CameraCallbackBase next) {
        this.delegate = delegate;
        this.next = next;
    }
}
