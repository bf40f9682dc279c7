package app.livingroom;

public final class ProcessStatsProvider {
    public final InjectorContext injector;

    public ProcessStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile ProcessStatsProvider instance;
}
