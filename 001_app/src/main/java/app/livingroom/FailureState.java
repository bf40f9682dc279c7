/*
 * Holds an error together with the preview controller, logger and callback that go with it. It has
 * no behaviour beyond storing them.
 */
package app.livingroom;

// Failure State - error handling state
public final class FailureState extends CameraCallbackBase2 {

    public final CameraPreviewController device;
    public final Throwable error;
    public final CameraLogger stateCallback;
    public final CaptureCallback callback;

    public FailureState(CameraPreviewController camera,
                         Throwable th, CameraLogger stateCallback, CaptureCallback c) {
        // Base construction runs before the fields are set.
        super();
        this.device = camera;
        this.error = th;
        this.stateCallback = stateCallback;
        this.callback = c;
    }
}
