package app.livingroom;

/**
 * Takes the errors of the post-capture effects pipeline and reports them as soft errors.
 */
public final class EffectRenderBuffer {
    private final ErrorReporter7 errorReporter;

    public EffectRenderBuffer(InjectorContext injector) {
        this.errorReporter = (ErrorReporter7) ServiceLocator.lookup(16967, injector);
    }

    public final void onError(Throwable error) {
        errorReporter.report("PostCaptureEffectsManager", error);
    }
}
