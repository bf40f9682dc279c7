/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bl1 {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public Bl1(InjectorContext injector) {
        this.injector = injector;
    }
}
