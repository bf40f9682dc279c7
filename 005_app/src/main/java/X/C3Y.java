/*
 * Keeps one constructor-set InjectorContext and a static ContextScopedInjection slot shared across
 * the class, not volatile.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class C3Y {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public C3Y(InjectorContext injector) {
        this.injector = injector;
    }
}
