/*
 * Holds its injector context, plus a public static ContextScopedInjection field shared by all
 * instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class Bkc {
    public static ContextScopedInjection A05;

    public final InjectorContext injector;

    public Bkc(InjectorContext injector) {
        this.injector = injector;
    }
}
