package app.livingroom;

public final class NavigationHolder {
    public final InjectorContext injector;

    public NavigationHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile NavigationHolder instance;
}
