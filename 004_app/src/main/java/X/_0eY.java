/*
 * Stores the given InjectorContext and keeps a class-wide ContextScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0eY {
    public static ContextScopedInjection A04;

    public final InjectorContext injector;

    public _0eY(InjectorContext injector) {
        this.injector = injector;
    }
}
