/*
 * Holds the injector context it is given, next to a static ContextScopedInjection slot for its
 * context-scoped binding.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerSurfaceG {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ComposerSurfaceG(InjectorContext injector) {
        this.injector = injector;
    }
}
