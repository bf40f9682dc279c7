/*
 * Keeps one constructor-set InjectorContext and a static ContextScopedInjection slot shared across
 * the class, not volatile.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bol {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public Bol(InjectorContext injector) {
        this.injector = injector;
    }
}
