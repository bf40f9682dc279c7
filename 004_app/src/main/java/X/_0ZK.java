/*
 * Keeps an InjectorContext per instance, while static A00 holds one ContextScopedInjection shared
 * by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0ZK {
    public static ContextScopedInjection A00;

    public final InjectorContext injector;

    public _0ZK(InjectorContext injector) {
        this.injector = injector;
    }
}
