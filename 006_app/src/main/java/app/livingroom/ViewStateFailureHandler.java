package app.livingroom;

/** A failed load of a view's state: an ERROR state is dispatched. */
public final class ViewStateFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public ViewStateFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
