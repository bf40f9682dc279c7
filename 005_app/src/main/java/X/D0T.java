/*
 * Stores an InjectorContext per instance, while static ContextScopedInjection A02 is a single
 * non-volatile class-wide slot, null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class D0T {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public D0T(InjectorContext injector) {
        this.injector = injector;
    }
}
