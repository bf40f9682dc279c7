/*
 * Main-looper task posted when processing stops. It hands a processor that is still recording a
 * cancel task carrying isStart false and the config listener, then resets the controller.
 */
package app.livingroom;

public final class RecordingStopNotifier implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.cameracore.controllers.postcapturerecording.video.PostCaptureRecordingController$2$2";
    public final ProcessingStateListener listener;

    public RecordingStopNotifier(ProcessingStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        RecordingStateNotifier.notifyRecordingState(
                this.listener.processor,
                false,
                this.listener.config.listener,
                this.listener.config.outputFile);
        // Controller state is cleared without waiting for the submitted task to run.
        PostCaptureController.resetState(this.listener.controller);
    }
}
