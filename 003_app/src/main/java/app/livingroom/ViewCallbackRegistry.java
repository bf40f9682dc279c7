/*
 * Wraps an injector context; get builds a new registry on each call, so callers never share an
 * instance.
 */
package app.livingroom;

public final class ViewCallbackRegistry {
    public final InjectorContext injector;

    public ViewCallbackRegistry(InjectorContext injector) {
        this.injector = injector;
    }

    public static ViewCallbackRegistry get(InjectorContext injector) {
        return new ViewCallbackRegistry(injector);
    }
}
