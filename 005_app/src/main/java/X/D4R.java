/*
 * Holds an InjectorContext per instance, while static ContextScopedInjection A01 is a single
 * shared slot defaulting to null.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;

public final class D4R {
    public static ContextScopedInjection A01;

    public final InjectorContext injector;

    public D4R(InjectorContext injector) {
        this.injector = injector;
    }
}
