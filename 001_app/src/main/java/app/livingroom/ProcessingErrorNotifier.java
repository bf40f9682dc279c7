/*
 * Runs on the main looper after a processing error: it winds down a processor that is still
 * recording, reports the error and resets the controller.
 */
package app.livingroom;

public final class ProcessingErrorNotifier implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.cameracore.controllers.postcapturerecording.video.PostCaptureRecordingController$2$3";
    public final ProcessingStateListener listener;

    public final Exception error;

    public ProcessingErrorNotifier(ProcessingStateListener listener, Exception error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // The cancel task is given a null listener; the error itself is reported just after.
        RecordingStateNotifier.notifyRecordingState(this.listener.processor, false, null,
                this.listener.config.outputFile);
        RecorderCallback recorderCallback = this.listener.config.listener;
        if (recorderCallback != null) {
            recorderCallback.onError(this.error);
        }
        PostCaptureController.resetState(this.listener.controller);
    }
}
