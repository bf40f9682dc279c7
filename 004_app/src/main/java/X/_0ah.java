/*
 * Stores the given InjectorContext and keeps a class-wide ContextScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0ah {
    public static ContextScopedInjection A05;

    public final InjectorContext injector;

    public _0ah(InjectorContext injector) {
        this.injector = injector;
    }
}
