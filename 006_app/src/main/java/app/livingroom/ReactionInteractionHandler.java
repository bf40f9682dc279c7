package app.livingroom;

/** Handles what the viewer does with a reaction list's units, through the list's assisted providers. */
public final class ReactionInteractionHandler {
    public final InjectorLike injector;

    public ReactionInteractionHandler(InjectorLike injector) {
        this.injector = injector;
    }
}
