/*
 * Keeps an InjectorContext per instance, while static A02 holds one ContextScopedInjection shared
 * by every instance.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class _0aJ {
    public static ContextScopedInjection A02;

    public final InjectorContext injector;

    public _0aJ(InjectorContext injector) {
        this.injector = injector;
    }
}
