/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WQ {
    public static volatile _0WQ A01;

    public final InjectorContext injector;

    public _0WQ(InjectorContext injector) {
        this.injector = injector;
    }
}
