package app.livingroom;

public final class NavigationStore {
    public final InjectorContext injector;

    public NavigationStore(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile NavigationStore instance;
}
