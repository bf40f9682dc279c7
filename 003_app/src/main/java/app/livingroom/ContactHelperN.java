package app.livingroom;

public final class ContactHelperN {
    public final InjectorContext injector;

    public ContactHelperN(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
