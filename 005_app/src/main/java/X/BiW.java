/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BiW {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public BiW(InjectorContext injector) {
        this.injector = injector;
    }
}
