package app.livingroom;

public final class ClassLoadStatsProvider {
    public static volatile ClassLoadStatsProvider instance;
}
