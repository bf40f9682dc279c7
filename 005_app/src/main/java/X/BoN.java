/*
 * Keeps one constructor-set InjectorContext and a static ContextScopedInjection slot shared across
 * the class, not volatile.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BoN {
    public static ContextScopedInjection A04;

    public final InjectorContext injector;

    public BoN(InjectorContext injector) {
        this.injector = injector;
    }
}
