package app.livingroom;

/** Where the feed's suggestion templates are fetched from. */
public final class SuggestionPageStore {
    public final InjectorContext injector;

    public SuggestionPageStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static SuggestionPageStore get(InjectorContext injector) {
        return new SuggestionPageStore(injector);
    }
}
