/*
 * Shared callback base whose two working methods branch on the concrete subclass. A
 * CameraOpenCallback takes the open path; anything else is cast to FailureState and takes the
 * close path. On close, both onFailure and onResult clear the device's focus mode, log the close
 * outcome and notify an optional CaptureCallback. On open, onResult stores the camera's parameters
 * and lens info in the preview controller and registers the preview error listener, then reports
 * success. onError and onSuccess do nothing.
 */
package app.livingroom;

import android.hardware.Camera;

public abstract class CameraCallbackBase2 implements BackgroundThreadCallback {
    @Override // app.livingroom.BackgroundThreadCallback
    public final void onError(final Exception error) {
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onFailure(final Exception failure) {
        // Close path: the failure is logged and passed on; the CaptureCallback is optional here,
        // while the open path's callback is used without a null check.
        if (!(this instanceof CameraOpenCallback)) {
            final FailureState state = (FailureState) this;
            state.device.focusMode = null;
            state.stateCallback.logFailure("close_camera_failed", failure);
            final CaptureCallback callback = state.callback;
            if (callback != null) {
                callback.onFailure(failure);
            }
            return;
        }
        ((CameraOpenCallback) this).callback.onFailure(failure);
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onResult(final Object resultObject) {
        if (!(this instanceof CameraOpenCallback)) {
            final FailureState state = (FailureState) this;
            state.device.focusMode = null;
            // A close that completed but recorded an error is logged as failed, yet the
            // CaptureCallback still gets onSuccess.
            final Throwable error = state.error;
            if (error == null) {
                state.stateCallback.logEvent("close_camera_finished");
            } else {
                state.stateCallback.logFailure("close_camera_failed", error);
            }
            final CaptureCallback callback = state.callback;
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        final CameraOpenCallback openCallback = (CameraOpenCallback) this;
        try {
            final CameraPreviewController controller = openCallback.previewController;
            final PreviewErrorListener listener = openCallback.listener;
            final CameraController2 camera = CameraController2.INSTANCE;
            final CameraParameters2 parameters = camera.parametersWrapper;
            final CameraLens info = camera.cameraInfo;
            // Lens info is loaded first; if it stays null, defaultCameraInfo stands in for it.
            CameraLens.loadCameraInfo(info);
            Camera.CameraInfo mCameraInfo = info.mCameraInfo;
            if (mCameraInfo == null) {
                mCameraInfo = CameraLens.defaultCameraInfo;
            }
            // An exception from anywhere in this block, including these two checks, goes to
            // handleFailure instead, and onSuccess is skipped.
            if (parameters == null || mCameraInfo == null) {
                throw new RuntimeException("Camera returned null camera features or info");
            }
            if (listener == null) {
                throw new IllegalArgumentException("listener is required");
            }
            camera.previewListeners.add(listener);
            // The features object pairs the current parameter wrapper with this lens's info, so it
            // reflects the camera that was just opened.
            controller.cameraDevice = new CameraFeatures(parameters, mCameraInfo);
        } catch (Exception e) {
            openCallback.callback.handleFailure(e, true, true);
            return;
        }
        openCallback.callback.onSuccess();
    }

    @Override // app.livingroom.BackgroundThreadCallback
    public final void onSuccess(final Object result) {
    }
}
