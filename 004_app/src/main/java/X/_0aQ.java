/*
 * Stores the given InjectorContext and keeps a class-wide ContextScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0aQ {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public _0aQ(InjectorContext injector) {
        this.injector = injector;
    }
}
