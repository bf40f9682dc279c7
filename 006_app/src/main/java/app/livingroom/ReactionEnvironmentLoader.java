package app.livingroom;

/** Loads the environment reaction units are bound in. */
public final class ReactionEnvironmentLoader {
    public final InjectorLike injector;

    public ReactionEnvironmentLoader(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionEnvironmentLoader getInstance(InjectorLike injector) {
        return new ReactionEnvironmentLoader(injector);
    }
}
