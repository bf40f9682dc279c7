/*
 * Keeps one constructor-set InjectorContext and a static ContextScopedInjection slot shared across
 * the class, not volatile.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bp5 {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public Bp5(InjectorContext injector) {
        this.injector = injector;
    }
}
