package app.livingroom;

public final class ReactMetricsCache {
    public static ContextScopedInjection instance;
}
