/*
 * Keeps one constructor-set InjectorContext and a static ContextScopedInjection slot shared across
 * the class, not volatile.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bpq {
    public static ContextScopedInjection A0C;

    public final InjectorContext injector;

    public Bpq(InjectorContext injector) {
        this.injector = injector;
    }
}
