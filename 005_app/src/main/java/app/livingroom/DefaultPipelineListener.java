package app.livingroom;

/** Hears an effects pipeline's errors: each is logged, and playback goes on without effects. */
public final class DefaultPipelineListener implements ErrorCallback3 {
    @Override
    public final void onPipelineError(Exception exception) {
        Logger2.logError("VideoEffectsPlugin", exception, "Effects pipeline error");
    }
}
