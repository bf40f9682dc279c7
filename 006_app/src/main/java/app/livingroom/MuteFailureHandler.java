package app.livingroom;

/** A failed thread mute: reported. */
public final class MuteFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;

    public MuteFailureHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
