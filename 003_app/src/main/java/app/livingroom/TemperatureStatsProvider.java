package app.livingroom;

public final class TemperatureStatsProvider {
    public static volatile TemperatureStatsProvider instance;
}
