/*
 * Wraps a recorder callback so each transcode outcome first stops the coordinator's tracking, then
 * logs a cancelled, end or failed event. Only after that does it pass the same outcome to the
 * wrapped listener, if one is set.
 */
package app.livingroom;

import android.net.Uri;

public final class ForwardingTranscodeListener implements RecorderCallback {
    public final RecorderCallback listener;
    public final CameraLogger eventLogger;
    public final CaptureCoordinatorBase controller;

    public ForwardingTranscodeListener(CaptureCoordinatorBase captureCoordinatorBase, CameraLogger cameraLogger, RecorderCallback recorderCallback) {
        this.controller = captureCoordinatorBase;
        this.eventLogger = cameraLogger;
        this.listener = recorderCallback;
    }

    /**
     * onFinished is logged as a cancellation, not a completion. A successful run arrives through
     * onSuccess instead.
     */
    @Override
    public final void onFinished() {
        this.controller.stopTracking();
        this.eventLogger.logEvent("post_capture_video_transcoding_cancelled");
        if (this.listener != null) {
            this.listener.onFinished();
        }
    }

    @Override
    public final void onSuccess(Uri uri) {
        this.controller.stopTracking();
        this.eventLogger.logEvent("post_capture_video_transcoding_end");
        if (this.listener != null) {
            this.listener.onSuccess(uri);
        }
    }

    /**
     * The error is logged with its throwable before being forwarded, so the failure is recorded
     * even when no listener is set.
     */
    @Override
    public final void onError(Throwable th) {
        this.controller.stopTracking();
        this.eventLogger.logError("post_capture_video_transcoding_failed", th);
        if (this.listener != null) {
            this.listener.onError(th);
        }
    }
}
