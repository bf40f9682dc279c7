/*
 * Ties a decode pipeline's lifecycle to a chunk recorder and a capture coordinator. Initialization
 * finishes the pipeline. Stop, finish and error each detach the session from the coordinator and
 * reset it.
 */
package app.livingroom;

public final class PipelineEventHandler implements ProcessingEventListener {
    public final ResizableVideoInput pipeline;
    public final CaptureCoordinatorBase controller;
    public final ReverseVideoInput session;
    public final ChunkRecorder handler;

    public PipelineEventHandler(ResizableVideoInput pipeline, CaptureCoordinatorBase controller, ReverseVideoInput session, ChunkRecorder handler) {
        this.pipeline = pipeline;
        this.controller = controller;
        this.session = session;
        this.handler = handler;
    }

    @Override
    public final void onStopped() {
        // Stopping also stops the recorder, with argument true, before the session is detached.
        this.handler.stopRecording(true);
        this.controller.detachSession(this.session);
        this.controller.reset();
    }

    @Override
    public final void onFinished() {
        this.controller.detachSession(this.session);
        this.controller.reset();
    }

    @Override
    public final void onError(Exception exc) {
        // The recorder state is set to 0 first. The failure is then posted to the recorder's
        // callback handler, so its callback runs on that handler's thread rather than inline, and
        // the coordinator cleanup that follows does not wait for it.
        ChunkRecorder.setState(this.handler, 0);
        this.handler.callbackHandler.post(new FailureTask(this.handler, exc));
        this.controller.detachSession(this.session);
        this.controller.reset();
    }

    @Override
    public final void onProgress(double d) {
    }

    @Override
    public final void onInitialized() {
        this.pipeline.finish();
    }
}
