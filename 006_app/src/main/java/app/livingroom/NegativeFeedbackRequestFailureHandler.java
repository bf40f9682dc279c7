package app.livingroom;

/** A failed negative feedback request: reported as a soft error. */
public final class NegativeFeedbackRequestFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public NegativeFeedbackRequestFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
