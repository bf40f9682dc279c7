package app.livingroom;

public final class StorageStatsProvider {
    public final InjectorContext injector;

    public StorageStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile StorageStatsProvider instance;
}
