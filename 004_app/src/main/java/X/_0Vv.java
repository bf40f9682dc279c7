/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vv {
    public static volatile _0Vv A00;

    public final InjectorContext injector;

    public _0Vv(InjectorContext injector) {
        this.injector = injector;
    }
}
