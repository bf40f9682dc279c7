/*
 * Stores the given InjectorContext and keeps a class-wide ContextScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0eZ {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public _0eZ(InjectorContext injector) {
        this.injector = injector;
    }
}
