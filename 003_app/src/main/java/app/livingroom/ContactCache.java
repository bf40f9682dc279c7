package app.livingroom;

public final class ContactCache {
    public final InjectorContext injector;
    public final ContactProvider contactProvider;

    public ContactCache(InjectorContext injector, ContactProvider contactProvider) {
        this.injector = injector;
        this.contactProvider = contactProvider;
    }

    public static UserScopedInjection instance;
}
