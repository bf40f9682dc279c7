/*
 * Finishes a preview capture attempt on a PreviewController. Either way capturing is cleared;
 * success then shows the picture-in-picture view, and failure tears down the preview surface and
 * hides that view.
 */
package app.livingroom;

import android.view.SurfaceView;

public final class BitmapLoadCallback extends CameraCallbackBase {
    public final PreviewController previewController;
    public final PipVisibilityController listener;

    public BitmapLoadCallback(PreviewController previewController, PipVisibilityController listener) {
        this.previewController = previewController;
        this.listener = listener;
    }

    public final void onFailure(Throwable throwable) {
        PreviewController previewController = this.previewController;
        PipVisibilityController visibilityController = this.listener;
        previewController.capturing = false;
        // The view is detached from the capture coordinator and then forgotten; with no view set,
        // this step is skipped.
        SurfaceView view = previewController.previewView;
        if (view != null) {
            previewController.captureCoordinator.detachSurface(view);
            previewController.previewView = null;
        }
        // The PiP controller is optional; when it is null, only the capture state is reset.
        if (visibilityController != null) {
            visibilityController.hidePip();
        }
    }

    public final void onSuccess() {
        PreviewController previewController = this.previewController;
        PipVisibilityController visibilityController = this.listener;
        previewController.capturing = false;
        if (visibilityController != null) {
            visibilityController.showPip();
        }
    }
}
