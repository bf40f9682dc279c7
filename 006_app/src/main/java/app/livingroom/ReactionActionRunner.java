package app.livingroom;

/** Runs the actions of a reaction list's units. */
public final class ReactionActionRunner {
    public final InjectorLike injector;

    public ReactionActionRunner(InjectorLike injector) {
        this.injector = injector;
    }
}
