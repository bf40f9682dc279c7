package app.livingroom;

/**
 * The scope a single story's query reads its switches and sizes from.
 */
public final class SingleNodeQueryFactory {
    public final ScopeSnapshot injector;

    public SingleNodeQueryFactory(InjectorLike injector) {
        this.injector = new ScopeSnapshot(11, injector);
    }
}
