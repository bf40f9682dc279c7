/*
 * Context-scoped class that stores its injector context; its static instance field is one
 * class-wide slot, not per object.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GameRouter {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public GameRouter(InjectorContext injector) {
        this.injector = injector;
    }
}
