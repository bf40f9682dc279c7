/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bl2 {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public Bl2(InjectorContext injector) {
        this.injector = injector;
    }
}
