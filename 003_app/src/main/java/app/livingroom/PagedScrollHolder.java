package app.livingroom;

public final class PagedScrollHolder {
    public final InjectorContext injector;

    public PagedScrollHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static UserScopedInjection instance;
}
