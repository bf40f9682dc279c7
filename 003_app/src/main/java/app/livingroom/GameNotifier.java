/*
 * A context-scoped class that keeps its injector context; the static instance field belongs to the
 * class as a whole, not to each object.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GameNotifier {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public GameNotifier(InjectorContext injector) {
        this.injector = injector;
    }
}
