/*
 * Keeps an InjectorContext per instance, while static A01 holds one ContextScopedInjection shared
 * by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0a2 {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public _0a2(InjectorContext injector) {
        this.injector = injector;
    }
}
