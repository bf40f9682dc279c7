package app.livingroom;

public final class BatteryStatsProvider {
    public final InjectorContext injector;

    public BatteryStatsProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static volatile BatteryStatsProvider instance;
}
