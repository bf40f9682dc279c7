/*
 * Keeps an InjectorContext per instance, while static A01 holds one ContextScopedInjection shared
 * by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0ZT {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public _0ZT(InjectorContext injector) {
        this.injector = injector;
    }
}
