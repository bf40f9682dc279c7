package app.livingroom;

public final class ContactMatcher {
    public final InjectorContext injector;

    public ContactMatcher(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
