package app.livingroom;

/** Provides the services of reaction lists. */
public final class ReactionModule {
    public static ReactionInteractionHandler provideInteractionHandler(InjectorLike injector) {
        return new ReactionInteractionHandler(injector);
    }
}
