package app.livingroom;

import android.os.SystemClock;
import android.util.Log;
import android.util.SparseLongArray;

import java.util.Map;

/**
 * Logs a camera session for one product: its events and errors, the stages it passes and fails,
 * and the open, preview and configure states, with the session's extras on each line.
 */
public class CameraLogger {
    private static final String TAG = "CameraLogger";

    /** What every line of the session carries. */
    public static final class Extras {
        public int versionCode;
        public String cameraId;
        public String orientation;

        @Override
        public String toString() {
            return "version_code=" + this.versionCode + " camera_id=" + this.cameraId
                    + (this.orientation == null ? "" : " orientation=" + this.orientation);
        }
    }

    public final String product;
    private final Extras extras = new Extras();
    public final SparseLongArray stages = new SparseLongArray();
    public final SparseLongArray failedStages = new SparseLongArray();

    public CameraLogger(String product) {
        this.product = product;
    }

    public Extras getExtras() {
        return this.extras;
    }

    public void logEvent(String event) {
        logEvent(event, null);
    }

    public void logEvent(String event, Map<String, String> values) {
        Log.d(TAG, this.product + " " + event + " " + this.extras + (values == null ? "" : " " + values));
    }

    public void logSimpleEvent(String event) {
        logEvent(event);
    }

    public void logError(String event, Throwable error) {
        logErrorEvent(event, error, null, "error");
    }

    /** Logs error under event, with message saying what the camera was doing. */
    public void logError(String event, Throwable error, String message) {
        logErrorEvent(event, error, java.util.Collections.singletonMap("message", message), "error");
    }

    public void logException(String event, Throwable error, boolean fatal) {
        logErrorEvent(event, error, null, fatal ? "fatal" : "error");
    }

    public void logErrorEvent(String event, Throwable error, Map<String, String> values, String severity) {
        Log.w(TAG, this.product + " " + event + " " + severity + " " + this.extras + (values == null ? "" : " " + values), error);
    }

    /** Records when the session reached stage. */
    public void markStage(int stage) {
        this.stages.put(stage, SystemClock.uptimeMillis());
    }

    public void markStageFailed(int stage) {
        this.failedStages.put(stage, SystemClock.uptimeMillis());
    }

    public void logOpenState(Integer state) {
        logEvent("camera_open_state_" + state);
    }

    public void logPreviewState(Integer state) {
        logEvent("camera_preview_state_" + state);
    }

    public void logConfigureState(Integer state) {
        logEvent("camera_configure_state_" + state);
    }

    public void logFailure(String event, Throwable error) {
        logError(event, error);
    }

    /** Logs which camera opened and its sensor size and orientation; null values are left out. */
    public void logCameraInfo(String cameraKind, Integer sensorWidth, Integer sensorHeight, Integer sensorOrientation) {
        Map<String, String> values = new java.util.HashMap<>();
        values.put("camera_kind", cameraKind);
        if (sensorWidth != null && sensorHeight != null) {
            values.put("sensor_size", sensorWidth + "x" + sensorHeight);
        }
        if (sensorOrientation != null) {
            values.put("sensor_orientation", String.valueOf(sensorOrientation));
        }
        logEvent("camera_info", values);
    }

    /** Marks the stage of the flow the key names; this logger keeps one flow, so the key only names it. */
    public void markEvent(int stage, int key) {
        markStage(stage);
    }
}
