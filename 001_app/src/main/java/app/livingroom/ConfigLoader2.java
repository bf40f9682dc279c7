package app.livingroom;

public final class ConfigLoader2 {
    public final InjectorContext injector;

    public ConfigLoader2(InjectorContext injector) {
        this.injector = injector;
    }
}
