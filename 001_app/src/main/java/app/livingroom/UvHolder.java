package app.livingroom;

/**
 * The camera a zoom gesture drives: its capture helper, and the listener the gesture's steps go
 * to.
 */
public final class UvHolder {
    public final InspirationCaptureHelper captureHelper;
    public final ZoomListener2 zoomListener;

    public UvHolder(InspirationCaptureHelper captureHelper) {
        this.captureHelper = captureHelper;
        this.zoomListener = new ZoomController(this);
    }

    /** Whether the camera is open. */
    public static boolean isEnabled(UvHolder holder) {
        return holder.captureHelper.cameraOpen;
    }

    /** Whether the open camera can zoom. */
    public static boolean isActive(UvHolder holder) {
        return holder.captureHelper.bottomSheetController.cameraCoordinator.isZoomSupported();
    }
}
