package app.livingroom;

public final class MinutiaeCacheB {
    public static volatile MinutiaeCacheB instance;
}
