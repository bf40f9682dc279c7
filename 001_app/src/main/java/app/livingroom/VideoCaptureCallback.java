/*
 * Video recording callback for the helper. It forwards progress and stop events to the helper's
 * listener, submits a VideoSavedRunnable for its fixed output file to an executor when recording
 * starts, and reports errors before updating the listener's recording state.
 */
package app.livingroom;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

public final class VideoCaptureCallback implements VideoRecordingCallback {
    public final InspirationCaptureHelper helper;
    public final File outputFile;

    public VideoCaptureCallback(InspirationCaptureHelper helper, File outputFile) {
        this.helper = helper;
        this.outputFile = outputFile;
    }

    @Override
    public final void onError(CameraError cameraError) {
        // Error code 21001 is reported through a builder marked not recoverable, with the error as
        // cause and severity 1. Every other code goes through the shared CaptureErrorReporter
        // under the same pr_camera_take_video key.
        if (cameraError.mErrorCode == 21001) {
            ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.get(4, 16967, this.helper.context);
            ErrorReportBuilder builder = ErrorBuilder.create("pr_camera_take_video", cameraError.getMessage());
            builder.recoverable = false;
            builder.cause = cameraError;
            builder.severity = 1;
            reporter.report(builder.build());
            this.helper.listener.onRecordingStateChanged(true);
            return;
        }
        CaptureErrorReporter.report("pr_camera_take_video", cameraError, (ErrorReporter7) ServiceLocator.get(4, 16967, this.helper.context));
        this.helper.listener.onRecordingStateChanged(false);
    }

    @Override
    public final void onStarted() {
        ((ScheduledExecutorService) ServiceLocator.get(5, 33961, this.helper.context)).execute(new VideoSavedRunnable(this.helper, this.outputFile));
    }

    @Override
    public final void onStopped() {
        // The analytics event is ended before the helper and listener are touched, so it still
        // ends even if one of those calls throws.
        Analytics.endEvent((Analytics) ServiceLocator.get(2, 18126, this.helper.context), 11927572, (short) 2);
        if (this.helper.captureState == CameraFlashState.RECORDING) {
            this.helper.setRecording(true);
        }
        this.helper.listener.onRecordingStopped();
    }

    @Override
    public final void onProgress(double progress) {
        this.helper.listener.onProgress(progress);
    }
}
