package app.livingroom;

/** Resolves the items of a reaction unit to the models its rows show. */
public final class ReactionItemResolver {
    public final InjectorLike injector;

    public ReactionItemResolver(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionItemResolver getInstance(InjectorLike injector) {
        return new ReactionItemResolver(injector);
    }
}
