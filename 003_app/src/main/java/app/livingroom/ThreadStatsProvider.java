package app.livingroom;

public final class ThreadStatsProvider {
    public static volatile ThreadStatsProvider instance;
}
