/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0WR {
    public static volatile _0WR A01;

    public final InjectorContext injector;

    public _0WR(InjectorContext injector) {
        this.injector = injector;
    }
}
