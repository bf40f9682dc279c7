package app.livingroom;

public final class ReactNetworkHelper {
    public final InjectorContext injector;

    public ReactNetworkHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ReactNetworkHelper instance;
}
