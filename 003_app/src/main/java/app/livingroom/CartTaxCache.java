package app.livingroom;

public final class CartTaxCache {
    public static ContextScopedInjection instance;
}
