package app.livingroom;

public final class ReactStateCache {
    public static ContextScopedInjection instance;
}
