package app.livingroom;

public final class DiskStatsProvider {
    public final InjectorContext injector;

    public DiskStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile DiskStatsProvider instance;
}
