package app.livingroom;

/** Plays the videos of a reaction list's units. */
public final class ReactionVideoHelper {
    public final InjectorLike injector;

    public ReactionVideoHelper(InjectorLike injector) {
        this.injector = injector;
    }
}
