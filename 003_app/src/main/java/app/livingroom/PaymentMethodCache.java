/*
 * Marked context-scoped; holds its injector context and a shared static slot typed for
 * context-scoped injection.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PaymentMethodCache {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public PaymentMethodCache(InjectorContext injector) {
        this.injector = injector;
    }
}
