package app.livingroom;

public final class CartItemCache {
    public static ContextScopedInjection instance;
}
