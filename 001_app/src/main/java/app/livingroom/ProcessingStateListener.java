/*
 * Turns processing lifecycle events into work on the main looper. Start, stop and error each post,
 * through the controller's main handler, a notifier that winds down the processor and resets the
 * controller.
 */
package app.livingroom;

public final class ProcessingStateListener implements ProcessingEventListener {

    public final PostCaptureController controller;
    public final VideoProcessor processor;
    public final TranscodeConfig config;
    public final CaptureCoordinatorBase session;

    public ProcessingStateListener(PostCaptureController controller, VideoProcessor processor, TranscodeConfig config, CaptureCoordinatorBase session) {
        this.controller = controller;
        this.processor = processor;
        this.config = config;
        this.session = session;
    }

    /**
     * Initialization and progress events are ignored.
     */
    @Override
    public void onInitialized() {
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onStarted() {
        // The notifier runs later on the main looper; the stop-event call after it passes false
        // and so sends no event.
        this.controller.mainHandler.post(new RecordingStartNotifier(this));
        PostCaptureController.sendRecordingEvent(this.controller, false, this.session);
    }

    @Override
    public void onStopped() {
        this.controller.mainHandler.post(new RecordingStopNotifier(this));
        PostCaptureController.sendRecordingEvent(this.controller, false, this.session);
    }

    @Override
    public void onError(Exception e) {
        this.controller.mainHandler.post(new ProcessingErrorNotifier(this, e));
        PostCaptureController.sendRecordingEvent(this.controller, false, this.session);
    }

}
