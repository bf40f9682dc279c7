package app.livingroom;

public final class SearchSessionB {
    public static ContextScopedInjection instance;
}
