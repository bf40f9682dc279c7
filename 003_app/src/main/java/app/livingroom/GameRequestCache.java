/*
 * Context-scoped holder of its injector context; the static instance slot is shared class-wide
 * rather than held by each object.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GameRequestCache {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public GameRequestCache(InjectorContext injector) {
        this.injector = injector;
    }
}
