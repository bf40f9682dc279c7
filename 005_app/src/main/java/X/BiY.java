/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BiY {
    public static ContextScopedInjection A06;

    public final InjectorContext injector;

    public BiY(InjectorContext injector) {
        this.injector = injector;
    }
}
