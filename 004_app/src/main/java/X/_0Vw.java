/*
 * Holds its constructor's InjectorContext, beside a volatile static field of its own type.
 */
package X;

import app.livingroom.InjectorContext;

public final class _0Vw {
    public static volatile _0Vw A01;

    public final InjectorContext injector;

    public _0Vw(InjectorContext injector) {
        this.injector = injector;
    }
}
