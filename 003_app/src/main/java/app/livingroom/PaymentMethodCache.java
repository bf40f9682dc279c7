package app.livingroom;

public final class PaymentMethodCache {
    public final InjectorContext injector;

    public PaymentMethodCache(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContextScopedInjection instance;
}
