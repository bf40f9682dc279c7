package app.livingroom;

public final class NetworkStatsProvider {
    public final InjectorContext injector;

    public NetworkStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile NetworkStatsProvider instance;
}
