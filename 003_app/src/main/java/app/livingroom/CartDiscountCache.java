package app.livingroom;

public final class CartDiscountCache {
    public static ContextScopedInjection instance;
}
