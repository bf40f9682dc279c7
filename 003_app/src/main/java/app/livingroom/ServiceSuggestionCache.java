package app.livingroom;

public final class ServiceSuggestionCache {
    public final InjectorContext injector;

    public ServiceSuggestionCache(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
