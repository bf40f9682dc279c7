/*
 * Keeps an InjectorContext per object; the static ContextScopedInjection A02 is shared by every
 * D4Q and is null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class D4Q {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public D4Q(InjectorContext injector) {
        this.injector = injector;
    }
}
