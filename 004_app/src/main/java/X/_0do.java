/*
 * Stores the given InjectorContext and keeps a class-wide ContextScopedInjection reference, null
 * until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0do {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public _0do(InjectorContext injector) {
        this.injector = injector;
    }
}
