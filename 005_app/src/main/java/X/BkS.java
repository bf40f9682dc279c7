/*
 * Holds the injector context and a Bja instance, both fixed at construction. It also declares a
 * public static ContextScopedInjection field shared across instances.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class BkS {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;
    public final Bja bja;

    public BkS(InjectorContext injector, Bja bja) {
        this.injector = injector;
        this.bja = bja;
    }
}
