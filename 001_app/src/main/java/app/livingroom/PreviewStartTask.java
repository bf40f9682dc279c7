/*
 * Callable, run on BackgroundTaskManager2's executor, that configures an already opened camera and
 * starts its preview. It checks for a camera and for a pending release, attaches the texture and
 * display orientation, and sets the recording hint. Preview sizes are chosen through
 * CameraChangeListener according to which SurfaceModes are DEACTIVATED, and the chosen settings
 * are recorded on the controller. Auto antibanding, white balance, an fps range and auto scene
 * mode follow, each applied in its own block under the wrapper's monitor. Finally it marks the
 * preview ready, locks focus, installs the zoom listener, starts the preview and returns an
 * ImageTaskQueue sized to the real preview.
 */
package app.livingroom;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class PreviewStartTask implements Callable {
    public final CameraController2 controller;
    public final int facing;
    public final CameraChangeListener surfaceListener;
    public final int maxFps;
    public final int height;
    public final SurfaceMode surfaceMode;
    public final boolean recordingHint;
    public final int width;
    public final SurfaceMode surfaceModeAlt;
    public final int fpsTarget;
    public final SurfaceTexture texture;

    public PreviewStartTask(final CameraController2 controller, final SurfaceTexture texture, final int facing, final boolean recordingHint, final SurfaceMode surfaceMode, final SurfaceMode surfaceModeAlt, final int width, final int height, final CameraChangeListener surfaceListener, final int fpsTarget, final int maxFps) {
        this.controller = controller;
        this.texture = texture;
        this.facing = facing;
        this.recordingHint = recordingHint;
        this.surfaceMode = surfaceMode;
        this.surfaceModeAlt = surfaceModeAlt;
        this.width = width;
        this.height = height;
        this.surfaceListener = surfaceListener;
        this.fpsTarget = fpsTarget;
        this.maxFps = maxFps;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        SystemClock.elapsedRealtime();
        if (this.controller.camera == null) {
            throw new RuntimeException("Can't connect to the camera.");
        }
        // A preview queued before stopBackgroundTasks stops here. The exception reaches the caller
        // through FutureResultRunnable.
        if (this.controller.releasing) {
            throw new RuntimeException("Release resources requested. Aborting preview operation.");
        }
        this.controller.camera.setPreviewTexture(this.texture);
        // facing is the quarter-turn count that getDisplayOrientation expects.
        this.controller.camera.setDisplayOrientation(CameraController2.getDisplayOrientation(this.facing, this.controller.cameraInfo));
        final CameraParameters2 wrapper = this.controller.parametersWrapper;
        final boolean recordingHint = this.recordingHint;
        synchronized (wrapper) {
            wrapper.parameters.setRecordingHint(recordingHint);
            // Each parameter change in this task is applied while still holding the wrapper's
            // monitor, so no other thread edits the same Parameters between the change and
            // applyParameters.
            CameraParameters2.applyParameters(wrapper);
        }
        final CameraController2 controller = this.controller;
        final SurfaceMode mode = this.surfaceMode;
        final SurfaceMode modeAlt = this.surfaceModeAlt;
        final int width = this.width;
        final int height = this.height;
        final CameraChangeListener surfaceListener = this.surfaceListener;
        if (controller.camera == null) {
            throw new RuntimeException("Set sizes failed, camera not yet initialised");
        }
        final CameraParameters2 parametersWrapper = controller.parametersWrapper;
        // There are four cases. With both modes active, both are used. With only surfaceMode
        // active, the first-mode method is used, and with only surfaceModeAlt active, the
        // second-mode method. With both DEACTIVATED, the explicit width and height are applied
        // instead.
        final boolean equals = modeAlt.equals(SurfaceMode.DEACTIVATED);
        if (!equals && !mode.equals(SurfaceMode.DEACTIVATED)) {
            surfaceListener.applyBothModes(parametersWrapper, mode, modeAlt);
        } else if (equals && !mode.equals(SurfaceMode.DEACTIVATED)) {
            surfaceListener.applyFirstMode(parametersWrapper, mode);
        } else if (!equals && mode.equals(SurfaceMode.DEACTIVATED)) {
            surfaceListener.applySecondMode(parametersWrapper, modeAlt);
        } else {
            surfaceListener.applyDimensions(parametersWrapper, width, height);
        }
        controller.previewTexture = this.texture;
        // facing is stored and the orientation derived from it: facing 1 gives (360 - 90) % 360 =
        // 270, and facing 2 gives 180.
        controller.orientation = (360 - (controller.facing = this.facing) * 90) % 360;
        // Width goes into previewHeight and height into previewWidth; restartPreview reads them
        // back in that order.
        controller.previewHeight = this.width;
        controller.previewWidth = this.height;
        controller.surfaceModeFront = this.surfaceMode;
        controller.surfaceModeBack = this.surfaceModeAlt;
        wrapper.refresh();
        final CameraController2 controller2 = this.controller;
        synchronized (wrapper) {
            controller2.videoSnapshotSupported = wrapper.parameters.isVideoSnapshotSupported();
        }
        synchronized (wrapper) {
            final Camera.Parameters parameters = wrapper.parameters;
            final List<String> supportedAntibanding = parameters.getSupportedAntibanding();
            // Like white balance and scene mode below, antibanding is set to auto only when the
            // device lists auto. A null list counts as unsupported.
            if (supportedAntibanding != null && supportedAntibanding.contains("auto")) {
                parameters.setAntibanding("auto");
            }
            CameraParameters2.applyParameters(wrapper);
        }
        synchronized (wrapper) {
            final Camera.Parameters parameters = wrapper.parameters;
            final List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
            if (supportedWhiteBalance != null && supportedWhiteBalance.contains("auto")) {
                parameters.setWhiteBalance("auto");
            }
            CameraParameters2.applyParameters(wrapper);
        }
        final int fpsTarget = this.fpsTarget;
        final int maxFps = this.maxFps;
        synchronized (wrapper) {
            final Camera.Parameters parameters = wrapper.parameters;
            final List<int[]> supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
            int[] best;
            // With a cap, it picks the range with the highest upper bound not above the cap,
            // breaking ties by the lower minimum. For maxFps 30 and ranges [15000,30000],
            // [30000,30000] and [7000,24000], the result is [15000,30000]. If no range fits, it
            // falls back to selectFpsRange with target 0. startPreview passes maxFps 0, so from
            // there the fpsTarget branch is used.
            if (maxFps > 0) {
                // Ranges are in thousandths of a frame per second
                final int limit = maxFps * 1000;
                best = null;
                final Iterator<int[]> iterator = supportedPreviewFpsRange.iterator();
                while (iterator.hasNext()) {
                    final int[] range = iterator.next();
                    if (range[1] <= limit) {
                        if (best == null) {
                            best = range;
                            continue;
                        }
                        final boolean lowerMin = range[0] < best[0];
                        final boolean sameMax = range[1] == best[1];
                        if (range[1] > best[1] || (sameMax && lowerMin)) {
                            best = range;
                        }
                    }
                }
                if (best == null) {
                    best = CameraParameters2.selectFpsRange(supportedPreviewFpsRange, 0);
                }
            }
            else {
                best = CameraParameters2.selectFpsRange(supportedPreviewFpsRange, fpsTarget);
            }
            // The Android fps range is given as minimum then maximum, both in thousandths of a
            // frame per second.
            parameters.setPreviewFpsRange(best[0], best[1]);
            CameraParameters2.applyParameters(wrapper);
        }
        synchronized (wrapper) {
            final Camera.Parameters parameters = wrapper.parameters;
            final List<String> supportedSceneModes = parameters.getSupportedSceneModes();
            if (supportedSceneModes != null && supportedSceneModes.contains("auto")) {
                parameters.setSceneMode("auto");
            }
            CameraParameters2.applyParameters(wrapper);
        }
        // From here isCameraAvailable returns true, which the zoom listener and setZoomLevel
        // depend on, although the preview itself starts a few steps later.
        this.controller.previewReady = true;
        CameraController2.setFocusLocked(this.controller, true);
        final CameraController2 controller3 = this.controller;
        controller3.zoomController = new CameraZoomListener(controller3);
        // The listener is registered before startPreview, so smooth zoom progress is reported from
        // the first frame on.
        this.controller.camera.setZoomChangeListener(this.controller.zoomController);
        // previewRunning changes together with startPreview under previewLock, matching how
        // releaseCamera and restartPreview stop the preview.
        synchronized (this.controller.previewLock) {
            this.controller.camera.startPreview();
            this.controller.previewRunning = true;
        }
        if (this.controller.previewStartedCallback != null) {
            BackgroundTaskManager2.mainHandler.post(new PreviewStartedRunnable(this.controller));
        }
        SystemClock.elapsedRealtime();
        final Camera.Size size = wrapper.getPreviewSize();
        // The size read back from the parameters may differ from the requested width and height.
        return new ImageTaskQueue(size.width, size.height);
    }
}
