package app.livingroom;

public final class ProductManager {
    public final InjectorContext injector;

    public ProductManager(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
