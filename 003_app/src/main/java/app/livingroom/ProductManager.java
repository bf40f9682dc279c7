/*
 * A context-scoped holder of the injector context it was built with; its scope object sits in a
 * static field.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ProductManager {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ProductManager(InjectorContext injector) {
        this.injector = injector;
    }
}
