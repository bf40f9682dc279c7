/*
 * Holds the injector context it was built with; the class is marked context-scoped for injection.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class QuicksilverComponent {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public QuicksilverComponent(InjectorContext injector) {
        this.injector = injector;
    }
}
