package app.livingroom;

import android.view.View;

/** The camera surface under the composer's sheet: it hands its capture coordinator to the effects that draw into it. */
public final class BottomSheetController {
    public final CameraCaptureCoordinator cameraCoordinator;
    /** Whether the camera is set for video rather than photos. */
    public boolean videoMode;
    /** The touch on the sheet; while its pointer is active, swipes over the camera don't zoom. */
    public final BottomSheetTouchState state = new BottomSheetTouchState();

    /** What the camera was asked for; null when no request came with it. */
    public CameraRequestBuilder options;

    public BottomSheetController(CameraCaptureCoordinator cameraCoordinator) {
        this.cameraCoordinator = cameraCoordinator;
    }

    /** Shows the camera again: its preview resumes. */
    public final void show(PreviewHolder previewHolder) {
        this.cameraCoordinator.onResume();
    }

    /** Pauses the camera while its screen is away. */
    public final void onPause(Object reason) {
        this.cameraCoordinator.onPause();
    }

    /** Closes the camera with its screen. */
    public final void dismiss() {
        this.cameraCoordinator.onPause();
        this.cameraCoordinator.closeCamera(null);
    }

    /** Starts the camera's preview at the view's size and rotation; params may be null to keep the camera's own. */
    public static void attachSurface(BottomSheetController controller, View view, CameraParams2 params, CaptureCallback callback) {
        int rotation = view.getDisplay() != null ? view.getDisplay().getRotation() : 0;
        controller.cameraCoordinator.startPreview(rotation, new ImageDimensions(view.getWidth(), view.getHeight()), params, false, callback);
    }

    public final void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }
}
