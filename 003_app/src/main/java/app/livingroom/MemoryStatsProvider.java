package app.livingroom;

public final class MemoryStatsProvider {
    public final InjectorContext injector;

    public MemoryStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile MemoryStatsProvider instance;
}
