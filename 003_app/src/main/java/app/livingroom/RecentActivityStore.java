package app.livingroom;

public final class RecentActivityStore {
    public final InjectorContext injector;

    public RecentActivityStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static UserScopedInjection instance;
}
