/*
 * Stores an InjectorContext with a _0fr instance, which itself holds an InjectorContext, plus a
 * class-wide ContextScopedInjection reference.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0fs {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;
    public final _0fr part;

    public _0fs(InjectorContext injector, _0fr part) {
        this.injector = injector;
        this.part = part;
    }
}
