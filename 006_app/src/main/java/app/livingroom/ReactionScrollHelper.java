package app.livingroom;

/** Scrolls a reaction list to the unit asked for. */
public final class ReactionScrollHelper {
    public final InjectorLike injector;

    public ReactionScrollHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionScrollHelper getInstance(InjectorLike injector) {
        return new ReactionScrollHelper(injector);
    }
}
