/*
 * Drives a legacy android.hardware.Camera preview: it copies focus, flash and exposure options
 * into the shared camera parameters, sizes and queues preview callback buffers, and binds a
 * SurfaceTexture. startPreview is the main path: it requires previewSettings (set by
 * attachPreview), applies capture settings, installs the session's frame listener with two buffers
 * sized from the session config, then writes picture and preview sizes. Camera state comes from
 * the CameraController2 singleton, so all instances share one open camera and one parameters
 * wrapper. focusMode remembers the last focus mode applied, and later calls fall back to it when
 * the options give none.
 */
package app.livingroom;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;

public final class CameraPreviewController {
    /**
     * While this is null, applyFocusMode does nothing and isCameraFacing returns false, so capture
     * settings are skipped too.
     */
    public volatile CameraFeatures        cameraDevice;
    public           CameraConfig2  previewSettings;
    public           CameraSettingsHolder settings;
    /**
     * Last focus mode written by applyFocusMode, or null when the requested mode had no camera
     * string; applyCaptureSettings falls back to it when the options give no focus mode.
     */
    public           FocusMode           focusMode;

    /**
     * Does nothing without a camera device. A null focusMode is replaced by the device's current
     * mode mapped through FocusModeMapper; the mode is then looked up in FOCUS_MODES and written
     * to the parameters only when it differs from the current value, so repeated calls make no
     * redundant change.
     */
    public static void applyFocusMode(CameraPreviewController controller, FocusMode focusMode, CameraParameters2 cameraParameters) {
        CameraFeatures device;
        if (controller.cameraDevice != null) {
            device = controller.cameraDevice;
            if (focusMode == null) {
                focusMode = FocusModeMapper.toFocusMode(device.getFocusModeName());
            }
            String cameraFocusMode = (String) FocusModeStrings.FOCUS_MODES.get(focusMode);
            if (cameraFocusMode != null) {
                if (!cameraFocusMode.equals(cameraParameters.getFocusMode())) {
                    cameraParameters.setFocusMode(cameraFocusMode);
                }
            } else {
                // An unmappable mode is recorded as null rather than kept, so the next fallback in
                // applyCaptureSettings skips focus entirely.
                focusMode = null;
            }
            controller.focusMode = focusMode;
        }
    }

    /**
     * Throws IllegalStateException before touching the camera if previewSettings is null, and
     * again after the picture size is committed if previewSettings has no previewSize. The
     * callback buffers use the session's own config and preview controller, while the picture and
     * preview sizes come from this controller's previewSettings.
     */
    public static void startPreview(CameraPreviewController controller, CameraParameters2 cameraParameters, PendingSession pending, CameraSessionHolder2 holder, CameraOptions options) {

        if (controller.previewSettings == null) {
            throw new IllegalStateException("Camera settings are not set");
        }
        controller.applyCaptureSettings(options, pending);

        CameraConfig2 settings;
        int previewWidth;
        int previewHeight;
        ActiveSession capturer;

        try {
            FrameListener3 capturerCallback;
            CameraPreviewController previewController;
            CameraConfig2 preview_settings;

            capturer = holder.session;
            previewController = capturer.preview;

            PreviewErrorListener errorListener;
            CameraLogger logger = pending.getLogger();

            // The session's listener is created once and reused, so repeated starts keep the same
            // callback object.
            if (capturer.previewCallback == null) {
                capturer.previewCallback = new PreviewStateListener(capturer, logger);
            }
            capturerCallback = capturer.previewCallback;

            preview_settings = capturer.config;

            // A missing config or size gives 0x0, which yields zero-byte buffers rather than an
            // error.
            if (preview_settings != null && preview_settings.previewSize != null) {
                previewWidth = preview_settings.previewSize.width;
            } else {
                previewWidth = 0;
            }

            if (preview_settings != null && preview_settings.previewSize != null) {
                previewHeight = preview_settings.previewSize.height;
            } else {
                previewHeight = 0;
            }
            errorListener = pending.errorListener;
            pending.getLogger();
            previewController.allocateCallbackBuffers(capturerCallback, previewWidth, previewHeight, errorListener, 2);

        } catch (BaseCameraException e) {
            // Only the message is carried over; the checked exception is not attached as the
            // cause.
            throw new RuntimeException(e.getMessage());
        }

        settings = controller.previewSettings;
        previewWidth = settings.pictureSize.width;
        previewHeight = settings.pictureSize.height;

        // The wrapper is locked while the picture size is written and committed, the same lock
        // allocateCallbackBuffers takes when it sets the preview format.
        synchronized (cameraParameters) {
            cameraParameters.parameters.setPictureSize(previewWidth, previewHeight);
            CameraParameters2.commit(cameraParameters);
        }

        settings = controller.previewSettings;
        ImageDimensions size = settings.previewSize;
        if (size == null) {
            throw new IllegalStateException("Output surface is not set");
        }
        cameraParameters.setPreviewSize(size.width, size.height);
    }

    /**
     * With a null callback it only detaches the preview callback. Otherwise it detaches, queues
     * numBuffers arrays of bitsPerPixel*width*height/8 bytes on the open camera, sets preview
     * format 17 and marks the parameters dirty, then attaches the callback; for example 8 bits per
     * pixel at 100x50 gives 40,000 bits, so 5,000 bytes per buffer.
     */
    private synchronized void allocateCallbackBuffers(FrameListener3 callback, int width, int height, PreviewErrorListener errorListener, int numBuffers) throws BaseCameraException {
        if (callback != null) {

            byte[] mCallbackBuffer;
            int bitPerPixel = ImageFormat.getBitsPerPixel(17);

            if (bitPerPixel == -1) {
                throw new IllegalStateException(StringUtil2.format("ImageFormat.getBitsPerPixel for format ", 17, " returned -1 "));
            }

            int totalSize = bitPerPixel * width * height;
            // Rejects sizes whose bit count is not whole bytes, e.g. an odd bits-per-pixel value
            // with an odd pixel count.
            if (totalSize % 8 != 0) {
                throw new IllegalStateException("Total bits for Frame callback buffer should be a multiple of 8");
            }
            // The callback stays detached while buffers are queued and is attached again only at
            // the end.
            CameraController2.INSTANCE.setPreviewCallback(null);

            for (int i = 0; i < numBuffers; i++) {
                try {
                    CameraController2 controller = CameraController2.INSTANCE;
                    mCallbackBuffer = new byte[(totalSize / 8)];
                    // Without an open camera each array is allocated but not queued.
                    if (controller.camera != null) {
                        controller.camera.addCallbackBuffer(mCallbackBuffer);
                    }
                } catch (OutOfMemoryError e) {
                    // On allocation failure the callback stays detached and error 10006 reports
                    // the byte total for all buffers; it is thrown when no listener is given,
                    // otherwise reported and the loop stops, after which the format is still set
                    // and the callback attached.
                    CameraController2.INSTANCE.setPreviewCallback(null);
                    String errorMessage = StringUtil2.formatWithDetail("Failed to allocate ", ((totalSize >> 3) * numBuffers), " bytes for preview size ", StringUtil2.join(width, "x", height));
                    CameraErrorException exception = new CameraErrorException(10006, errorMessage, e, false);
                    if (errorListener == null) {
                        throw exception;
                    }
                    errorListener.onCameraError(exception);
                    break;
                }
            }
            CameraController2 controller = CameraController2.INSTANCE;
            CameraParameters2 cameraParameters = controller.parametersWrapper;
            if (cameraParameters != null) {
                synchronized (cameraParameters) {
                    cameraParameters.parameters.setPreviewFormat(17);
                    cameraParameters.setDirty(true);
                }
            }
            controller.setPreviewCallback(callback);
            return;
        }
        CameraController2.INSTANCE.setPreviewCallback(null);
    }

    /**
     * Draws the preview of the camera the device opened into surface, with config's settings. Without
     * an open camera or a surface only the settings are kept.
     */
    public final void attachPreview(CameraDevice2 device, SurfaceTexture surface, CameraConfig2 config) {
        this.previewSettings = config;
        Camera camera = CameraController2.INSTANCE.camera;
        if (camera == null || surface == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Passes a null callback and zero buffers, so the only effect is detaching the preview
     * callback.
     */
    public final synchronized void clearCallbackBuffers() {
        try {
            allocateCallbackBuffers(null, 0, 0, null, 0);
        } catch (BaseCameraException e) {
            // errors while clearing are ignored
        }
    }

    /**
     * Returns true only when options exist, the open camera faces the session's cameraKind, a
     * parameters wrapper exists and setDirty(false) completes. Flash is written only when it maps
     * to a camera string that differs from the current one; exposure goes to ExposureUtil. A
     * RuntimeException from setDirty(false) is logged with the options and last focus mode and
     * gives false.
     */
    public final boolean applyCaptureSettings(CameraOptions options, PendingSession session) {
        boolean applied = false;
        if (options != null && isCameraFacing(session.cameraKind)) {
            CameraParameters2 cameraParams = CameraController2.INSTANCE.parametersWrapper;
            if (cameraParams != null) {
                FocusMode newFocusMode = options.focusMode;
                if (newFocusMode == null) {
                    newFocusMode = focusMode;
                }
                if (newFocusMode != null) {
                    applyFocusMode(this, newFocusMode, cameraParams);
                }

                FlashMode flashMode = options.flashMode;

                if (flashMode != null) {
                    String cameraFlashMode = (String) FocusModeStrings.FLASH_MODES.get(flashMode);
                    if (cameraFlashMode != null && cameraFlashMode.equals(cameraParams.getFlashMode()) == false) {
                        cameraParams.setFlashMode(cameraFlashMode);
                    }
                }

                Float exposureCompensationEv = options.exposure;
                if (exposureCompensationEv != null) {
                    ExposureUtil.applyExposureCompensation(exposureCompensationEv, cameraParams);
                }

                try {
                    cameraParams.setDirty(false);
                    applied = true;
                } catch (RuntimeException exception) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("applyCaptureSettings failure ");
                    sb.append(options.toString());
                    if (focusMode != null) {
                        sb.append(" lastSetFocusMode:");
                        sb.append(focusMode);
                    }
                    session.getLogger().logError("camera_error", exception, sb.toString());
                    return false;
                }
            }
        }
        return applied;
    }

    /**
     * FRONT is matched against the front lens and any other value, including null, against the
     * back lens; false without a device or an open camera.
     */
    public final boolean isCameraFacing(CameraFacing2 facing) {
        boolean result = false;
        if (cameraDevice != null) {
            CameraController2 controller = CameraController2.INSTANCE;
            if (controller.camera != null) {
                CameraLens cameraInfo = controller.cameraInfo;
                boolean requestedFront = facing == CameraFacing2.FRONT;
                if (cameraInfo == (requestedFront ? CameraLens.FRONT : CameraLens.BACK)) {
                    result = true;
                }
            }
        }
        return result;
    }
}
