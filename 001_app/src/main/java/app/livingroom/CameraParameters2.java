/*
 * Wraps an open Camera1 device together with a cached copy of its Parameters, and all access locks
 * on the wrapper. Flash, white balance, zoom and the exposure/white-balance locks are written to
 * the camera at once through applyParameters. Focus mode, focus and metering areas, and preview
 * size only set dirty, and reach the camera at the next commit or apply. selectFpsRange is a
 * standalone helper for choosing a preview fps range.
 */
package app.livingroom;

import android.hardware.Camera;
import java.util.List;

/**
 * The open Camera1 device's parameters: read once, changed here, and written back to the camera
 * when they are applied or committed.
 */
public final class CameraParameters2 {
    public Camera camera;
    public Camera.Parameters parameters;
    public boolean dirty;

    public CameraParameters2(Camera camera) {
        this.camera = camera;
        // getParameters is called directly, so camera must be non-null when the wrapper is
        // constructed; a camera set to null later turns refresh and apply into no-ops.
        this.parameters = camera.getParameters();
    }

    /** Reads the parameters afresh from the camera, dropping changes not yet applied. */
    public synchronized void refresh() {
        if (camera != null) {
            parameters = camera.getParameters();
            dirty = false;
        }
    }

    public static void applyParameters(CameraParameters2 wrapper) {
        // Though static, this locks the same wrapper that the synchronized methods lock. The
        // setters that call it already hold that lock, and because Java monitors are reentrant,
        // the call does not block.
        synchronized (wrapper) {
            if (wrapper.camera != null) {
                wrapper.camera.setParameters(wrapper.parameters);
                wrapper.dirty = false;
            }
        }
    }

    /** Writes the parameters back only when something changed since the last write. */
    public static void commit(CameraParameters2 wrapper) {
        // applyParameters clears dirty after writing, so a second commit with no changes in
        // between writes nothing.
        if (wrapper.dirty) {
            applyParameters(wrapper);
        }
    }

    public synchronized void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public synchronized String getFlashMode() {
        return parameters.getFlashMode();
    }

    public synchronized void setFlashMode(String flashMode) {
        List<String> supported = parameters.getSupportedFlashModes();
        // An unsupported mode, or a camera that lists no flash modes, leaves the parameters
        // unchanged and writes nothing.
        if (supported != null && supported.contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            applyParameters(this);
        }
    }

    public synchronized String getFocusMode() {
        return parameters.getFocusMode();
    }

    public synchronized void setFocusMode(String focusMode) {
        List<String> supported = parameters.getSupportedFocusModes();
        if (supported != null && supported.contains(focusMode)) {
            parameters.setFocusMode(focusMode);
            // This takes effect only at the next commit or applyParameters.
            dirty = true;
        }
    }

    public synchronized void setFocusAreas(List<Camera.Area> areas) {
        // A camera that reports zero focus areas ignores the call and stays clean.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(areas);
            dirty = true;
        }
    }

    public synchronized void setMeteringAreas(List<Camera.Area> areas) {
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(areas);
            dirty = true;
        }
    }

    public synchronized void setWhiteBalance(String whiteBalance) {
        List<String> supported = parameters.getSupportedWhiteBalance();
        if (supported != null && supported.contains(whiteBalance)) {
            parameters.setWhiteBalance(whiteBalance);
            applyParameters(this);
        }
    }

    public synchronized void setZoom(int zoom) {
        if (parameters.isZoomSupported()) {
            // The value is clamped to the range 0 to getMaxZoom(); with a max of 30, a request of
            // 45 sets 30 and a request of -5 sets 0.
            parameters.setZoom(Math.max(0, Math.min(zoom, parameters.getMaxZoom())));
            applyParameters(this);
        }
    }

    public synchronized Camera.Size getPreviewSize() {
        return parameters.getPreviewSize();
    }

    public synchronized void setPreviewSize(int width, int height) {
        // The size is not checked against the supported preview sizes here.
        parameters.setPreviewSize(width, height);
        dirty = true;
    }

    /** Locks or unlocks auto exposure and white balance where the camera supports it. */
    public synchronized void setLocked(boolean locked) {
        if (parameters.isAutoExposureLockSupported()) {
            parameters.setAutoExposureLock(locked);
        }
        if (parameters.isAutoWhiteBalanceLockSupported()) {
            parameters.setAutoWhiteBalanceLock(locked);
        }
        // The parameters are written even when the camera supports neither lock.
        applyParameters(this);
    }

    public synchronized boolean isExposureSupported() {
        // A compensation range of 0..0 means no exposure control.
        return parameters.getMinExposureCompensation() != 0 || parameters.getMaxExposureCompensation() != 0;
    }

    public synchronized boolean isAutoFocusSupported() {
        List<String> modes = parameters.getSupportedFocusModes();
        return modes != null && modes.contains(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    /**
     * The range whose maximum is nearest the target, in thousandths of a frame per second; with
     * target 0, the widest-reaching range. Ties go to the lower minimum.
     */
    public static int[] selectFpsRange(List<int[]> ranges, int target) {
        // An empty list returns null; otherwise the first range is the starting pick.
        int[] best = null;
        for (int[] range : ranges) {
            if (best == null) {
                best = range;
                continue;
            }
            if (target > 0) {
                // For example, with target 30000 and the ranges [15000,30000] then [30000,30000],
                // both distances are 0 and 30000 is not below 15000, so [15000,30000] is kept.
                int distance = Math.abs(range[1] - target);
                int bestDistance = Math.abs(best[1] - target);
                if (distance < bestDistance || (distance == bestDistance && range[0] < best[0])) {
                    best = range;
                }
            } else if (range[1] > best[1] || (range[1] == best[1] && range[0] < best[0])) {
                best = range;
            }
        }
        return best;
    }
}
