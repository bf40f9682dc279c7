package app.livingroom;

/**
 * What a ranking engine's value models are initialised with and story weights are computed in.
 */
public final class RankingContext {
    public final InjectorLike injector;

    public RankingContext(InjectorLike injector) {
        this.injector = injector;
    }
}
