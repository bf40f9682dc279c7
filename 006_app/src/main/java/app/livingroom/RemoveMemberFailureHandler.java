package app.livingroom;

/** A failed member removal from a thread: reported. */
public final class RemoveMemberFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public RemoveMemberFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
