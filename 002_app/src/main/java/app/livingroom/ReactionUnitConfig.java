package app.livingroom;

/** The settings a reaction unit's attachment handlers are made with, read through the injector. */
public final class ReactionUnitConfig {
    public final InjectorLike injector;

    public ReactionUnitConfig(InjectorLike injector) {
        this.injector = injector;
    }

    public static ReactionUnitConfig getInstance(InjectorLike injector) {
        return new ReactionUnitConfig(injector);
    }
}
