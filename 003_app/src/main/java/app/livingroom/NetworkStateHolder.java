package app.livingroom;

public final class NetworkStateHolder {
    public final InjectorContext injector;

    public NetworkStateHolder(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile NetworkStateHolder instance;
}
