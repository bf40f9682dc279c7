/*
 * Each event is first logged through the coordinator's logger and then passed to the listener when
 * there is one, so the log entry is written even if the listener throws. Start and finish log this
 * recording's extras; an error logs the throwable instead.
 */
package app.livingroom;

import java.io.File;
import java.util.Map;

/** Logs a recording's events and passes them to the caller's listener. */
public final class RecordingCallback {
    public final CameraCaptureCoordinator coordinator;
    /** What every event of this recording is logged with. */
    public final Map extras;
    /**
     * May be null; events are then only logged.
     */
    public final RecordingListener listener;

    public RecordingCallback(CameraCaptureCoordinator coordinator, Map extras, RecordingListener listener) {
        this.coordinator = coordinator;
        this.extras = extras;
        this.listener = listener;
    }

    public final void onStarted() {
        this.coordinator.logger.logEvent("recording_started", this.extras);
        if (this.listener != null) {
            this.listener.onRecordingStarted();
        }
    }

    public final void onFinished(File file) {
        this.coordinator.logger.logEvent("recording_finished", this.extras);
        if (this.listener != null) {
            this.listener.onRecordingFinished(file);
        }
    }

    public final void onError(Throwable error) {
        this.coordinator.logger.logError("recording_failed", error);
        if (this.listener != null) {
            this.listener.onRecordingError(error);
        }
    }
}
