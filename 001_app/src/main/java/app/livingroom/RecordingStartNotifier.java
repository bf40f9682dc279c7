/*
 * Main-looper task posted when processing starts. It hands a processor that is still recording a
 * cancel task carrying isStart true and the config listener, then resets the controller.
 */
package app.livingroom;

public final class RecordingStartNotifier implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.cameracore.controllers.postcapturerecording.video.PostCaptureRecordingController$2$1";
    public final ProcessingStateListener listener;

    public RecordingStartNotifier(ProcessingStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RecordingStateNotifier.notifyRecordingState(
                this.listener.processor,
                true,
                this.listener.config.listener,
                this.listener.config.outputFile);
        // The reset happens right after the task is submitted, not when the cancel task completes.
        PostCaptureController.resetState(this.listener.controller);
    }
}
