package app.livingroom;

public final class CpuStatsProvider {
    public final InjectorContext injector;

    public CpuStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile CpuStatsProvider instance;
}
