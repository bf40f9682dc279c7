package app.livingroom;

public final class SearchSessionA {
    public static ContextScopedInjection instance;
}
