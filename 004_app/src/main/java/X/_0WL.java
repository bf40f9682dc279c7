/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WL {
    public static volatile _0WL A02;

    public final InjectorContext injector;

    public _0WL(InjectorContext injector) {
        this.injector = injector;
    }
}
