/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Wu {
    public static volatile _0Wu A01;

    public final InjectorContext injector;

    public _0Wu(InjectorContext injector) {
        this.injector = injector;
    }
}
