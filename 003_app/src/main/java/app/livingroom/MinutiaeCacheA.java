package app.livingroom;

public final class MinutiaeCacheA {
    public static volatile MinutiaeCacheA instance;
}
