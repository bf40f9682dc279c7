/*
 * Keeps an InjectorContext per instance; static ContextScopedInjection A02 is a single
 * non-volatile slot shared by every DCO, null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class DCO {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public DCO(InjectorContext injector) {
        this.injector = injector;
    }
}
