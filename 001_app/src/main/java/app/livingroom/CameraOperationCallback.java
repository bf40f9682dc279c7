/*
 * Base for the CameraCoreCaptureDelegate open and flip callbacks, holding the delegate and the
 * opened flag that CameraCallbackBase sets on success and reads on error. CameraCallbackBase calls
 * finishOpen and retryOrFail, and each picks its path by whether this is a FlipCameraCallback; any
 * other subclass is treated as an OpenCameraCallback.
 */
package app.livingroom;

import java.util.Map;

public abstract class CameraOperationCallback extends CameraCallbackBase {
    /**
     * Starts false on every new instance. This is why the retry runnables build a fresh callback
     * for each attempt: an error before success means retry, an error after it means failure.
     */
    public boolean opened;
    public final CameraCoreCaptureDelegate delegate;

    public CameraOperationCallback(CameraCoreCaptureDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Completes an open in a fixed order: prepareForOpen, then attaching the preview to the
     * current transaction and surface, then notifyOpened. The flip path additionally logs
     * notify_on_camera_flipped.
     */
    public final void finishOpen() {
        if (this instanceof FlipCameraCallback) {
            FlipCameraCallback flipCamera = (FlipCameraCallback) this;
            CameraCoreCaptureDelegate.prepareForOpen(flipCamera.controller);
            flipCamera.controller.previewController.attachPreview(flipCamera.controller.cameraTransaction, flipCamera.controller.previewSurface, flipCamera.controller.previewConfig);
            CameraCoreCaptureDelegate.notifyOpened(flipCamera.controller);
            Map<String, String> event = CameraCoreCaptureDelegate.createEventMap(flipCamera.controller, "notify_on_camera_flipped");
            flipCamera.controller.analyticsLogger.logEvent(event);
            return;
        }
        // Any subclass that is not a FlipCameraCallback is cast here, so a third kind of subclass
        // would throw ClassCastException.
        OpenCameraCallback openCamera = (OpenCameraCallback) this;
        CameraCoreCaptureDelegate.prepareForOpen(openCamera.controller);
        openCamera.controller.previewController.attachPreview(openCamera.controller.cameraTransaction, openCamera.controller.previewSurface, openCamera.controller.previewConfig);
        CameraCoreCaptureDelegate.notifyOpened(openCamera.controller);
    }

    // Retries the open or flip after a configured delay until the configured attempt limit is exceeded.
    public final void retryOrFail(Throwable error) {
        if (this instanceof FlipCameraCallback) {
            FlipCameraCallback flipCameraCallback = (FlipCameraCallback) this;
            // The controller's retryCount is shared with the open path and is incremented before
            // the check. With a limit of 2, the first two errors repost the flip and the third
            // reports "Failed to flip camera".
            flipCameraCallback.controller.retryCount++;
            if (flipCameraCallback.controller.retryCount <= flipCameraCallback.controller.configHolder.getExperimentValue(566042337084853L)) {
                Logger2.logFormatted("CameraCoreCaptureDelegate", "Retrying flipCamera. Attempt %d", new Object[]{Integer.valueOf(flipCameraCallback.controller.retryCount)});
                // FlipCameraRunnable opens again with a new FlipCameraCallback, so the next
                // attempt starts with opened false.
                flipCameraCallback.controller.handler.postDelayed(new FlipCameraRunnable(flipCameraCallback), flipCameraCallback.controller.configHolder.getExperimentValue(566042337805758L));
                return;
            }
            CameraCoreCaptureDelegate.reportFailure(flipCameraCallback.controller, "Failed to flip camera", error);
            return;
        }
        OpenCameraCallback openCamera = (OpenCameraCallback) this;
        openCamera.controller.retryCount++;
        if (openCamera.controller.retryCount <= openCamera.controller.configHolder.getExperimentValue(566042337084853L)) {
            Logger2.logFormatted("CameraCoreCaptureDelegate", "Retrying openCamera. Attempt %d", new Object[]{Integer.valueOf(openCamera.controller.retryCount)});
            openCamera.controller.handler.postDelayed(new OpenCameraRunnable(openCamera), openCamera.controller.configHolder.getExperimentValue(566042337805758L));
            return;
        }
        CameraCoreCaptureDelegate.reportFailure(openCamera.controller, "Failed to open camera", error);
    }
}
