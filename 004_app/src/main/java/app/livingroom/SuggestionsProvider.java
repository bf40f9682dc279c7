package app.livingroom;

/** Where the suggested group rules list looks up the services its rule picks use. */
public final class SuggestionsProvider {
    public final ScopeSnapshot injector;

    public SuggestionsProvider(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
