package app.livingroom;

/** A failed fetch of the Discuss bottom sheet: reported as a soft error with its cause. */
public final class DiscussSheetFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public DiscussSheetFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
