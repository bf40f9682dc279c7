/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bjt {
    public static ContextScopedInjection A03;

    public final InjectorContext injector;

    public Bjt(InjectorContext injector) {
        this.injector = injector;
    }
}
