package app.livingroom;

/** Told when the audio recorder has stopped: the coordinator's stop is finished then, or its error reported. */
public final class StopCallback {
    public final PreviewPipeline coordinator;

    public StopCallback(PreviewPipeline coordinator) {
        this.coordinator = coordinator;
    }

    public final void onStopped() {
        PreviewPipeline.finishStop(this.coordinator);
    }

    public final void onError(Exception error) {
        PreviewPipeline.reportError(this.coordinator, error);
        PreviewPipeline.finishStop(this.coordinator);
    }
}
