package app.livingroom;

public final class CartTotalCache {
    public static ContextScopedInjection instance;
}
