package app.livingroom;

public final class ContactSuggestionCache {
    public final InjectorContext injector;

    public ContactSuggestionCache(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
